/*
 * Shows and edits a vehicle card's CCMS limit. Once the view is created, the fragment binds the
 * layout and starts two view-model calls, one for the limit master list and one for the card's
 * current limit details, each observed through its own handler. Both calls, and submitLimitUpdate
 * as well, depend on the card from the "INTENT_DATA_3" argument and on the customer id set in
 * onCreate. submitLimitUpdate sends the chosen limit and amounts, and a third handler observes
 * that call.
 */
package com.pelnonor.viewers.cards.zenbenor

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cards.GetCCMSLimitMasterResponse
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.SetCCMSLimitAllCardBinding
import observers.LiveDataObserver
import app.zenbenor.HiltInjectedFragment
import app.zenbenor.SetCcmsLimitDetailsHandler
import app.zenbenor.SetCcmsLimitErrorHandler
import app.zenbenor.ZenbeNorSpinnerHandler
import app.zenbenor.UnitLimitSelectionListener

class SetCCMSLimitAllCardFragment :
    HiltInjectedFragment(R.layout.fragment_set_ccms_limit_all_card),
    AdapterView.OnItemSelectedListener {
    /**
     * Set as the binding's presenter so that layout expressions can reach this fragment instance.
     */
    inner class  OnBindingCallback {
        val fragment: SetCCMSLimitAllCardFragment
            get() = this@SetCCMSLimitAllCardFragment
    }
    val viewModel by activityViewModels<HomeViewModel>()
    @JvmField var loaderVisible = false
    lateinit var binding: SetCCMSLimitAllCardBinding
    /**
     * It starts empty and is exposed as a plain mutable Java field, so code outside this class can
     * fill and read it.
     */
    @JvmField var limitMasterList : MutableList<GetCCMSLimitMasterResponse> = mutableListOf()
    lateinit var viewLimitCardsResponse: ViewLimitCardsResponse
    lateinit var customerId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("LoginType")
        // The "CustomerID" argument takes precedence, and the view model's customer number is used
        // only when that argument is absent. Because onCreate runs before onViewCreated, the calls
        // made there always see this value set.
        customerId = arguments?.getString("CustomerID")?: viewModel.getCustomerNumber()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Reset on every stop, so the flag is false whenever the fragment comes back.
        loaderVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SetCCMSLimitAllCardBinding.bind(view).apply { presenter = OnBindingCallback() }
        showBaseLoader()
        LiveDataObserver.observe(this, viewModel.doGetCCMSLimitMasterCall(customerId), ZenbeNorSpinnerHandler(this))
        // The argument must hold a ViewLimitCardsResponse, because a missing or differently typed
        // value makes this cast throw.
        viewLimitCardsResponse =
            (arguments?.get("INTENT_DATA_3") as ViewLimitCardsResponse)
        showBaseLoader()
        // This call relies on viewLimitCardsResponse being assigned just above, since its card
        // number, mobile number and vehicle number identify which card's limits are loaded.
        LiveDataObserver.observe(this, viewModel.getCcmsLimitDetails(
            cardNumber = viewLimitCardsResponse.cardNumber,
            mobileNo = viewLimitCardsResponse.mobileNumber,
            vehicleNo = viewLimitCardsResponse.vechileNo,
            customerID = customerId
        ), SetCcmsLimitDetailsHandler(this))
        binding.spinner.onItemSelectedListener = UnitLimitSelectionListener(this)
    }

    /**
     * experienceName is the typed amount and playSms is the chosen limit entry, whose limitId is
     * sent as the name.
     */
    fun submitLimitUpdate(
        experienceName: String,
        playSms: GetCCMSLimitMasterResponse
    ) {
        showBaseLoader()
        var amount = experienceName
        // limit id 5 accepts an empty amount, which is sent as "0"
        if (playSms.limitId == 5 && experienceName.isEmpty()) amount = "0"
        // With limitId 5 and an empty amount, the request sends name "5" and amount "0". With
        // limitId 3 and an empty amount, it sends "3" and "". maxAmount is taken unchanged from
        // the max input field.
        LiveDataObserver.observe(this, viewModel.doUpdateCcmsLimitRequest(
            name =  playSms.limitId.toString(),
            amounts = amount,
            maxAmount = binding.maxInput.text.toString(),
            cardNumber = viewLimitCardsResponse.cardNumber,
            customerID = customerId
        ), SetCcmsLimitErrorHandler(this))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
