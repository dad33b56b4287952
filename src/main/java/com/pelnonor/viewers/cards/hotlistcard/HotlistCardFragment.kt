/*
 * Shows a card's vehicle number and card number from the fragment arguments, then loads hotlist
 * reasons through the activity-scoped HomeViewModel. onCreate settles the customer id before any
 * view exists. onViewCreated binds the layout, fills both text fields and shows the base loader.
 * It then observes the reason request through HotlistStateHandler, which is given this fragment.
 */
package com.pelnonor.viewers.cards.hotlistcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.base.BaseFragment
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.HotlistCardBindingBase
import app.hotlist.HotlistStateHandler
import observers.LiveDataObserver
import android.text.TextUtils

class HotlistCardFragment :
    BaseFragment(R.layout.fragment_hotlist_card) {

    @JvmField var binding: HotlistCardBindingBase? = null
    val viewModel: HomeViewModel by activityViewModels()
    private var cardResponse: ViewLimitCardsResponse? = null
    @JvmField var hotlistReasons: MutableList<GetHotlistReasonResponse> = mutableListOf()
    @JvmField var customerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val userType = arguments?.getString("LoginType")
        arguments?.getString("CustomerID").run {
            // When the CustomerID argument is missing, the customer id falls back to the view
            // model's customer number.
            customerId = this ?: viewModel.getCustomerNumber()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HotlistCardBindingBase.bind(view)
        binding?.fragment = DataBindingCallback()
        // The arguments must hold a ViewLimitCardsResponse under INTENT_DATA_3, because a null
        // result fails the non-null cast.
        cardResponse = (arguments?.get("INTENT_DATA_3")) as ViewLimitCardsResponse
        binding?.apply {
            val vechileNo = cardResponse!!.vechileNo
            // Both fields show empty text for null or for the literal string "null", so "null"
            // displays as "".
            vehicleNumberView.text =
                if (vechileNo == null || TextUtils.equals(vechileNo, "null")) "" else vechileNo
            val cardNumber = cardResponse?.cardNumber
            cardNumberView.text =
                if (cardNumber == null || TextUtils.equals(cardNumber, "null")) "" else cardNumber
        }
        showBaseLoader()
        // The loader is already showing when the hotlist reason request starts to be observed.
        LiveDataObserver.observe(this, viewModel.doGetHotlistReason(), HotlistStateHandler(this))

    }

    inner class DataBindingCallback {
        val fragment: HotlistCardFragment
            get() = this@HotlistCardFragment
    }
}
