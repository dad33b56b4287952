/*
 * Lets the user pick a payment gateway and enter a recharge amount. onCreateView inflates the
 * binding, then attaches the click handler and the amount watcher. It shows the progress bar and
 * subscribes observers to the shared view model's gateway names and transaction events. Gateway
 * choices come back through onAccountSelected, and showContent later swaps the progress bar for
 * the list.
 */
package com.pelnonor.viewers.cardbalance.recharge

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import app.databinding.RechargeAccountBinding
import app.dialogs.hideKeyboardFrom
import extensions.observe
import app.recharge.AccountSelectionListener
import app.recharge.AmountTextWatcher
import app.recharge.PaymentGatewayObserver
import app.recharge.RechargeAccountAdapter
import app.recharge.RechargeStateObserver

class RechargeAccountFragment() : Hilt_RechargeAccountFragment(), AccountSelectionListener {

    /**
     * Scoped to the activity, so this fragment and its host share one CardBalanceViewModel
     * instance.
     */
    val viewModel: CardBalanceViewModel by activityViewModels()

    companion object {
        @JvmField
        val DEFAULT_TYPE: Int = 0

        @JvmStatic
        fun showContent(fragment: RechargeAccountFragment) {
            fragment.binding.paymentModeList.visibility = View.VISIBLE
            fragment.binding.progressBar.visibility = View.GONE
 
      }


    }

    override fun onAccountSelected(
        position: Int,
        id: String,
        name: String,
        radioGroup: CompoundButton
    ) {
        requireActivity().hideKeyboardFrom(radioGroup)
        selectedGatewayName = name
        selectedGatewayId = id

    }

    lateinit var binding: RechargeAccountBinding
    @JvmField
    var adapter: RechargeAccountAdapter? = null
    /**
     * Stays empty until onAccountSelected records a choice.
     */
    var selectedGatewayName: String = ""
    var selectedGatewayId: String = ""

    @JvmField
    var gatewayList: MutableList<PaymentGatewayNameResponse> = mutableListOf(
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recharge_account,
            container,
            false
        )
        // dialog is null when the fragment is not shown as a dialog, so this call then does
        // nothing.
        dialog?.setCanceledOnTouchOutside(true)

        binding.setListener(ClickHandler())

        binding.amountInput.addTextChangedListener(AmountTextWatcher(this))

        requireActivity().hideKeyboardFrom(null)
        // Observers are registered only after binding is assigned, since they update its views.
        showProgress()
        observe(viewModel.getPaymentGatewayNames(), PaymentGatewayObserver(this))

        observe(viewModel.transactionEvent, RechargeStateObserver(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ClickHandler {
        fun getFragment(): RechargeAccountFragment = this@RechargeAccountFragment


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the tint and color of the container holding this view, so only the layout's own
        // background shows.
        val parent = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * INVISIBLE keeps the list's space in the layout while loading, unlike the GONE that
     * showContent applies to the progress bar.
     */
    fun showProgress() {
        binding.paymentModeList.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

}
