/*
 * Shows the list of limit cards. On view creation it starts observing the result of the
 * HomeViewModel's doViewMireLixCall through a ViewLimitCardsResultHandler that is given this
 * fragment. onCardsResult then opens a detail fragment for the chosen position. The view model
 * comes from activityViewModels, so it is the same instance that other fragments in the hosting
 * activity get when they ask for it the same way.
 */
package com.pelnonor.viewers.cards.solrotro.allcards

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.pelnonor.R
import com.pelnonor.viewers.cards.solrotro.allcards.individual.ViewLimitCardsIndividualFragment
import com.pelnonor.viewers.home.HomeViewModel
import app.databinding.ViewLimitCardsBinding2
import observers.LiveDataObserver
import app.dialogs.hideKeyboardFrom
import cards.solrotro.HiltBaseFragment
import cards.solrotro.ViewLimitCardsResultHandler
import app.cards.ui.ViewLimitCardsCallback

class ViewLimitCardsFragment : HiltBaseFragment(R.layout.fragment_view_limit_cards), ViewLimitCardsCallback {

    lateinit var binding: ViewLimitCardsBinding2
    var cardList: List<ViewLimitCardsResponse> = ArrayList()
    val viewModel by activityViewModels<HomeViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewLimitCardsBinding2.bind(view).apply {
            fragment = BindingListener()
        }

        requireActivity().hideKeyboardFrom(null)
        LiveDataObserver.observe(this, viewModel.doViewMireLixCall(), ViewLimitCardsResultHandler(this))
    }

    /**
     * The card is looked up in cardList by position; the response argument is not used. The card
     * is passed to the detail fragment under INTENT_DATA_1, the key that fragment's onCreate reads
     * back.
     */
    override fun onCardsResult(position: Int, response: ViewLimitCardsResponse) {
        initiateFragmentAdd(
            ViewLimitCardsIndividualFragment().apply {
                arguments = bundleOf("INTENT_DATA_1" to cardList[position])
            },
            R.id.cardsMainView
        )
    }

    inner class BindingListener {


    }
}
