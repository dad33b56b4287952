/*
 * Shows a confirmation screen for adding all mappings. It inflates a data-bound layout, sets the
 * handler, and allows closing on an outside touch when a dialog exists. In onViewCreated it makes
 * the container background transparent. Unlike the single-mapping screen, it reads no arguments
 * and attaches no text watcher.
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
import app.databinding.AllAddMappingConfirmationBinding
import androidx.databinding.DataBindingUtil

@AndroidEntryPoint
class AllAddMappingConfirmationFragment : Hilt_AllAddMappingConfirmationFragment() {

  private var binding: AllAddMappingConfirmationBinding? = null

  private val viewModel: CardBalanceViewModel by activityViewModels<CardBalanceViewModel>()

  @SuppressLint("RestrictedApi")
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate<AllAddMappingConfirmationBinding>(inflater, R.layout.fragment_all_add_mapping_confirmation, container, false) as AllAddMappingConfirmationBinding
    // Has no effect unless a dialog is present.
    dialog?.setCanceledOnTouchOutside(true)

    binding?.let {
      it.handler = BindingCallback()
    }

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
  }

  // Handler object bound to the layout's data-binding variable.
  inner class BindingCallback {
    /**
     * Lets the layout's binding expressions reach this fragment instance.
     */
    @JvmField val fragment = this@AllAddMappingConfirmationFragment
  }
}
