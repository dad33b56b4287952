package com.pelnonor.viewers.mo.brirovex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import app.databinding.CardBalanceConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for the customer ID before an account screen opens for it. INTENT_DATA_1 carries the
 * screen's AccountAction value; on submit the binding posts (customer ID, action) to the shared
 * CardBalanceViewModel's statusEvent, which the host fragment observes to open the screen.
 */
class CardBalanceConfirmationFragment : BottomSheetDialogFragment() {

    lateinit var binding: CardBalanceConfirmationBinding
    val viewModel: CardBalanceViewModel by activityViewModels()

    /** Empty when the argument is missing. */
    var intentData: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_balance_confirmation, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        binding.setHandler(ClickHandler())
        return binding.root
    }

    /** The layout's handler; its submit reads the ID field of this dialog. */
    inner class ClickHandler {
        val fragment: CardBalanceConfirmationFragment get() = this@CardBalanceConfirmationFragment
    }
}
