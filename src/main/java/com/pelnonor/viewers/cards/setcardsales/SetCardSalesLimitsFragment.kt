package com.pelnonor.viewers.cards.setcardsales

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.SetCardSalesLimitsBinding
import app.home.requests.CardLimitRequest
import app.mirelix.ui.HiltBaseFragment
import app.mirelix.ui.MireLixResultHandler
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.launch
import observers.LiveDataObserver

/**
 * The sale limits of one card (card options 11 and 49): the form is filled from the card's
 * current limits, and the layout's save checks and sends the new ones (MireLixUpdateHandler).
 */
class SetCardSalesLimitsFragment : HiltBaseFragment(R.layout.fragment_set_card_sales_limits) {

    lateinit var binding: SetCardSalesLimitsBinding

    /** The activity's HomeViewModel, shared with the other screens of the home activity. */
    private val homeViewModel: HomeViewModel by activityViewModels()

    @JvmField
    var cardsResponse: ViewLimitCardsResponse? = null

    @JvmField
    var customerId: String? = null

    @JvmField
    var loginType: String? = null

    fun getViewModel(): HomeViewModel = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginType = arguments?.getString("LoginType")
        customerId = arguments?.getString("CustomerID")
        cardsResponse = arguments?.getParcelable("INTENT_DATA_3")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SetCardSalesLimitsBinding.bind(view)
        binding.listener = SetCardSalesMarker(this)
        loadLimits()
    }

    /** Reads the card's limits; MireLixResultHandler fills the form from the answer. */
    private fun loadLimits() {
        val card = cardsResponse ?: return
        showBaseLoader()
        val data = MutableLiveData<UiState<*>>()
        LiveDataObserver.observe(this, data, MireLixResultHandler(this))
        viewLifecycleOwner.lifecycleScope.launch {
            data.value = CardLimitRequest(homeViewModel.repository, card.cardNumber ?: "", customerId ?: homeViewModel.getCustomerNumber())()
            hideBaseLoader()
        }
    }

    /** The layout's listener; its save reads the form of this fragment. */
    class SetCardSalesMarker(@JvmField val fragment: SetCardSalesLimitsFragment)
}
