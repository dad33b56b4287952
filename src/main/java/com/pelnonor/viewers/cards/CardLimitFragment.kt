/*
 * Shows the limits and balances of one card as a labelled list. The card record arrives as a
 * fragment argument, each field becomes a label-value pair, and a RecyclerView with
 * CardDetailsAdapter renders the pairs with dividers. CardBalanceViewModel is shared with the host
 * activity. onCreate asks it for a session key when no CustomerID argument is present, before
 * onViewCreated builds the list.
 */
package com.pelnonor.viewers.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.ui.CardDetailsAdapter
import app.cards.ui.HiltCardLimitFragment
import app.databinding.CardLimitBinding
import app.location.FormatHelper
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse

class CardLimitFragment : HiltCardLimitFragment(R.layout.fragment_card_limit) {

    lateinit var binding: CardLimitBinding

    val viewModel by activityViewModels<CardBalanceViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loginType = arguments?.getString("LoginType")

        // Only callers that pass no CustomerID trigger the session-key request, and any CustomerID
        // string, even an empty one, skips it.
        if (arguments?.getString("CustomerID") == null) {
            viewModel.getSessionKey()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CardLimitBinding.bind(view)

        binding.marker = Marker()

        // The cast throws if the INTENT_DATA_3 argument is missing or of another type, so callers
        // must always supply a ViewLimitCardsResponse.
        val cardData = arguments?.get("INTENT_DATA_3") as ViewLimitCardsResponse

        // ensures the shared view model is created
        requireNotNull(viewModel)

        // The order of the pairs is the display order. Most numeric fields go through
        // FormatHelper, while the limit type and the available CCMS limit are shown exactly as
        // received.
        val data = arrayListOf<Pair<String, String>>(

            "Card Number" to cardData.cardNumber,
            "Vehicle No./Card Identifier" to cardData.vechileNo,
            "Mobile No." to cardData.mobileNumber,

            "Sale Transaction Limit " to FormatHelper.formatDecimal(FormatHelper.DEFAULT, cardData.saleTransLimt.toString(), "0.00", "0.00", 6),
            "Daily Sale Limit" to FormatHelper.formatDecimal(FormatHelper.DEFAULT, cardData.dailySaleLimit.toString(), "0.00", "0.00", 6),
            "Daily Sale Balance" to FormatHelper.formatDecimal(FormatHelper.DEFAULT, cardData.dailySaleBal.toString(), "0.00", "0.00", 6),
            "Monthly Sale Limit" to FormatHelper.formatDecimal(FormatHelper.DEFAULT, cardData.monthlySaleLimit.toString(), "0.00", "0.00", 6),
            "Monthly Sale Balance" to FormatHelper.formatDecimal(FormatHelper.DEFAULT, cardData.monthlySaleBal.toString(), "0.00", "0.00", 6),
            "Type of CCMS Limit" to cardData.limitType,
            "CCMS Limit/Rs." to FormatHelper.formatDecimal(FormatHelper.DEFAULT, cardData.ccmsLimit, "-", "0.00", 4),
            "Available CCMS Limit" to cardData.availableCCMSLimit
        )

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        // With nested scrolling off, the list does not run its own nested scroll inside a
        // scrolling parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        val adapter = CardDetailsAdapter(data)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration( DividerItemDecoration(
            requireContext(),
            linearLayoutManager.getOrientation()
        ))

    }

    /**
     * An empty type; an instance is bound to the layout's marker variable in onViewCreated.
     */
    inner class Marker
}
