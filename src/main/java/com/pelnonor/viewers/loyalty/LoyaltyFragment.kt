/*
 * Shows a customer's loyalty points and lets them redeem points. The customer id is read in
 * onCreate from the fragment arguments, or from the activity-scoped HomeViewModel if that argument
 * is absent. onViewCreated then binds the layout, shows the loader and observes the points lookup
 * through LoyaltyLookupHandler. A click on the presenter first validates the typed amount. Only
 * the success code starts a redemption, observed through LoyaltyRedemptionHandler; any other
 * result shows a toast.
 */
package com.pelnonor.viewers.loyalty

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.LoyaltyBinding
import app.home.requests.loyaltyRedemption
import app.home.requests.loyaltyReademption
import app.home.requests.validateInput
import extensions.observe
import app.loyalty.InjectableFragment
import app.loyalty.LoyaltyLookupHandler
import app.loyalty.LoyaltyRedemptionHandler
import app.loyalty.PointsTextWatcher

class LoyaltyFragment : InjectableFragment(R.layout.fragment_loyalty) {

    private val viewModel: HomeViewModel by activityViewModels()
    private var customerId : String? = null
    @JvmField
    var binding: LoyaltyBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("LoginType")
        // onViewCreated and handleClick both read customerId, so it has to be set here first.
        customerId = arguments?.getString("CustomerID")?:viewModel.getCustomerNumber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoyaltyBinding.bind(view).apply {
            setPresenter(LoyaltyHandler())
        }
        switchBottomOption(id = 1,isMarshmallowIcon = true)
        switchBottomOption(id = 2,isMarshmallowIcon = true)
        switchBottomOption(id = 3)
        switchBottomOption(id = 4,isMarshmallowIcon = true)
        showBaseLoader()
        observe(viewModel.loyaltyRedemption(customerId), LoyaltyLookupHandler(this))
        binding!!.pointsValueEditText.addTextChangedListener(PointsTextWatcher(this))
    }

    inner class LoyaltyHandler {
        fun handleClick() {
            val redeem = binding!!.pointsValueEditText.text.toString()
            observe(viewModel.validateInput(redeem)) { input ->
                // 1000 marks an amount that passed validation; anything else is a message resource
                if (input != null && input == 1000) {
                    showBaseLoader()
                    observe(viewModel.loyaltyReademption(redeem, customerId),
                        LoyaltyRedemptionHandler(this@LoyaltyFragment))
                } else {
                    // A null validation result falls back to the generic retry message.
                    showToast(getString(input ?: R.string.something_went_wrong_try_again))
                }
            }
        }
    }
}
