/*
 * Displays the limit details of one card that arrives through the fragment arguments. onCreate
 * takes the card out of the bundle. onViewCreated turns it into rows with the shared
 * HomeViewModel's buildCardLimitDetails and shows them in a vertical RecyclerView with dividers.
 * The fragment registers itself as the adapter's item listener, but its onCardsResult does
 * nothing.
 */
package com.pelnonor.viewers.cards.solrotro.allcards.individual

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.ViewLimitCardsBinding
import app.melrito.ViewLimitHiltFragment
import app.melrito.ViewLimitAdapter
import app.cards.ui.ViewLimitCardsCallback

class ViewLimitCardsIndividualFragment : ViewLimitHiltFragment(R.layout.fragment_view_limit_card_individual), ViewLimitCardsCallback {

    private lateinit var binding: ViewLimitCardsBinding
    private lateinit var cardResponse: ViewLimitCardsResponse
    private val viewModel by activityViewModels<HomeViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which reads cardResponse. The non-null cast fails if
        // the arguments are missing, if the INTENT_DATA_1 entry is absent or if the entry is of
        // another type.
        arguments.let {
            cardResponse = it?.get("INTENT_DATA_1") as ViewLimitCardsResponse
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewLimitCardsBinding.bind(view).apply {
            handler = BindingListener()
        }

        val cardResponse = cardResponse.let { it }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.limitCardsList.layoutManager = linearLayoutManager
        // Turned off so the list does not take part in nested scrolling with a scrolling parent.
        binding.limitCardsList.isNestedScrollingEnabled =
            false
        val menuAdapter = ViewLimitAdapter(viewModel.buildCardLimitDetails(cardResponse))
        menuAdapter.itemListener = this
        binding.limitCardsList.adapter = menuAdapter

        // The divider follows the layout manager's orientation, which is vertical by default, so
        // lines fall between rows.
        binding.limitCardsList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager.orientation
            )
        )
    }

    override fun onCardsResult(position: Int, response: ViewLimitCardsResponse) {

    }

    inner class BindingListener {


    }
}
