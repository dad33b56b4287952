/*
 * Dialog fragment for entering a merchant customer ID. onCreate stores the string argument, then
 * onCreateView inflates the data-bound layout, attaches the click handler and a text watcher on
 * the second input, and onViewCreated makes the dialog's container transparent. The card balance
 * view model is shared with the host activity.
 */
package com.pelnonor.viewers.confirmation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MerchantCustomerIdBinding
import app.confirmation.MerchantIdTextWatcher

@AndroidEntryPoint
class MerchantCustomerIDConfirmation : Hilt_MerchantCustomerIDConfirmation() {

    lateinit var binding: MerchantCustomerIdBinding
    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity
     * get.
     */
    private val cardBalanceViewModel: CardBalanceViewModel by activityViewModels()
    private var intentData: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when there is no arguments bundle or no such key, so
        // intentData is never null.
        intentData = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using DataBindingUtil
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_customer_merchant_id_confirmation,
            container,
            false
        )
        // A tap outside the dialog cancels it. The safe call skips this when no dialog exists.
        dialog?.setCanceledOnTouchOutside(true)
        binding.handler = ClickHandler()
        binding.secondInput.addTextChangedListener(MerchantIdTextWatcher(this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make the dialog's container fully transparent
        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    inner class ClickHandler {

    }
}
