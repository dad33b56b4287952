/*
 * Shows the input step for adding a mapping. It reads three argument values in onCreate, inflates
 * a data-bound layout in onCreateView, and clears the container background in onViewCreated. When
 * the third argument matches the terminal-search action, it swaps the title and hint text. A text
 * watcher on the input field is given this fragment, and the layout's handler exposes it too, so
 * both can reach its fields.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.state2.AccountAction
import app.databinding.FragmentAddMappingConfirmationBinding
import app.mapping.watchers.MappingCodeWatcher
import androidx.databinding.DataBindingUtil

@AndroidEntryPoint
class AddMappingConfirmationFragment : Hilt_AddMappingConfirmationFragment() {

  /**
   * Set in onCreateView and never cleared here, so it still holds the view after onDestroyView.
   */
  @JvmField var binding: FragmentAddMappingConfirmationBinding? = null
    val viewModel: CardBalanceViewModel by activityViewModels<CardBalanceViewModel>()

  @JvmField var intentData1 = ""
  @JvmField var intentData2 = -1
  private var searchType  = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing arguments or keys give an empty string through orEmpty.
    intentData1 = this.arguments?.getString("INTENT_DATA_1").orEmpty()
    // Falls back to -1 only when arguments is null; if arguments exist but lack the key, getInt
    // returns 0.
    intentData2 = this.arguments?.getInt("INTENT_DATA_2") ?: -1
    searchType  = this.arguments?.getString("INTENT_DATA_3").orEmpty()
  }

  @SuppressLint("RestrictedApi")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate<FragmentAddMappingConfirmationBinding>(inflater, R.layout.fragment_add_mapping_confirmation, container, false) as FragmentAddMappingConfirmationBinding
    // Only takes effect when a dialog exists; otherwise the safe call does nothing.
    dialog?.setCanceledOnTouchOutside(true)

    binding?.let {
      it.handler = BindingCallback()

      it.inputField.addTextChangedListener(MappingCodeWatcher(this@AddMappingConfirmationFragment))
    }

    // Cannot be null here because binding was assigned just above.
    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (view.parent as View).also {
      it.backgroundTintMode = PorterDuff.Mode.CLEAR
      it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
      it.setBackgroundColor(Color.TRANSPARENT)
    }
    // Any other search type keeps the title and hint defined in the layout.
    if (searchType == AccountAction.TERMINAL_SEARCH.value){
      binding?.titleText?.text= getString(R.string.enter_terminal_id)
      binding?.inputField?.hint= getString(R.string.terminal_id)
    }
  }

  // Handler object bound to the layout's data-binding variable.
  inner class BindingCallback {
    /**
     * Exposed as a field so layout expressions can call back into the fragment.
     */
    @JvmField val fragment = this@AddMappingConfirmationFragment
  }
}
