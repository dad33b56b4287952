/*
 * Loads the customer's cards through the activity's HomeViewModel into allCards, and derives
 * shownCards from them using the search text. shownCards is the same list the adapter holds, so it
 * is only changed in place and then announced with notifyDataSetChanged. A tap indexes shownCards,
 * asks for confirmation, then runs UpdateCardsStatusCoroutine2 in the view model's scope, which
 * reports through a LiveData made for that one update. The binding and adapter must exist before
 * loadCards or filterCards run, because both touch them.
 */
package com.pelnonor.viewers.activatecards

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.ActiveCardsAdapter
import app.cards.CardSelectionListener
import app.databinding.ActivateCardBinding
import app.dialogs.showConfirmationDialog
import app.dialogs.showInformationDialog
import app.home.requests.UpdateCardsStatusCoroutine2
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe
import kotlinx.coroutines.launch

/**
 * Activate cards (the home menu's item 32): the customer's cards with their status; tapping an
 * active card deactivates it and an inactive one reactivates it, after a confirmation. The search
 * box narrows the list by card or vehicle number.
 */
@AndroidEntryPoint
class ActivateDeActivateCardFragment :
    Hilt_ActivateDeActivateCardFragment(R.layout.fragment_activate_deactivate_card), CardSelectionListener {

    /**
     * Scoped to the activity, so it is shared with the other screens hosted there.
     */
    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: ActivateCardBinding

    lateinit var adapter: ActiveCardsAdapter

    /** Every card of the customer, as last loaded. */
    val allCards: ArrayList<SearchManageCardResponse> = ArrayList()

    /** The cards the list shows (those matching the search). */
    val shownCards: ArrayList<SearchManageCardResponse> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.setHandler(ActivateCardCallback(this))
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter is given shownCards itself, not a copy of it.
        adapter = ActiveCardsAdapter(shownCards)
        adapter.listener = this
        binding.activateCardRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.activateCardRecycler.adapter = adapter
        // Typing before the cards arrive filters an empty allCards, so the list stays empty until
        // the load succeeds.
        binding.activateCardInput.doAfterTextChanged { filterCards(it?.toString().orEmpty()) }
        loadCards()
    }

    private fun loadCards() {
        showBaseLoader()
        observe(viewModel.doGetSearchManageCards()) { state ->
            hideBaseLoader()
            when (state) {
                is UiState.Success -> {
                    allCards.clear()
                    // A null data list clears the cards rather than keeping the old ones.
                    allCards.addAll(state.value?.data.orEmpty())
                    // Reapplies the current search, so a reload after a status change keeps the
                    // user's filter.
                    filterCards(binding.activateCardInput.text?.toString().orEmpty())
                }
                is UiState.Message -> showMessage(state.message)
                is UiState.Failure -> showMessage(state.error.message)
                else -> {}
            }
        }
    }

    private fun filterCards(query: String) {
        val text = query.trim()
        shownCards.clear()
        // Trimmed, case-insensitive match on card number or vehicle number, and an empty query
        // keeps every card. For example, " ab12 " matches the vehicle "AB12CD". A null vehicle
        // number counts as empty, so that card can match only by card number.
        shownCards.addAll(allCards.filter {
            text.isEmpty() || it.cardNumber.contains(text, true) || it.vechileNo.orEmpty().contains(text, true)
        })
        adapter.notifyDataSetChanged()
    }

    private fun showMessage(message: String?) {
        // A null message falls back to the generic retry text.
        activity?.showInformationDialog(message ?: getString(R.string.something_went_wrong_try_again)) { it.dismiss() }
    }

    /**
     * A card tapped: after the user confirms, its status is switched (UpdateCardsStatusCoroutine2)
     * and the list is loaded again.
     */
    override fun onCardNumberSelected(i: Int, cardNo: String) {
        // i indexes the filtered list shownCards, not allCards. An index out of range ignores the
        // tap.
        val card = shownCards.getOrNull(i) ?: return
        // Only the exact string "Active" gets the deactivate question. Any other status, including
        // null, gets the reactivate question.
        val question = getString(
            if (card.Status == "Active") R.string.confirm_deactivate_card else R.string.confirm_reactivate_card,
            cardNo
        )
        requireActivity().showConfirmationDialog(question, { updateStatus(card) }, { })
    }

    private fun updateStatus(card: SearchManageCardResponse) {
        showBaseLoader()
        // A new LiveData for each update, observed before the coroutine starts so its result is
        // not missed.
        val result = MutableLiveData<UiState<Response<List<UpdateCardStatusResponse>?>>>()
        observe(result) { state ->
            hideBaseLoader()
            when (state) {
                is UiState.Success -> {
                    // Shows the reason from the first returned row. The list is reloaded only when
                    // this success dialog is dismissed; message and failure results leave the list
                    // as it was.
                    val reason = state.value?.data?.firstOrNull()?.reason
                    activity?.showInformationDialog(reason ?: getString(R.string.something_went_wrong_try_again)) {
                        it.dismiss()
                        loadCards()
                    }
                }
                is UiState.Message -> showMessage(state.message)
                is UiState.Failure -> showMessage(state.error.message)
                else -> {}
            }
        }
        viewModel.viewModelScope.launch { UpdateCardsStatusCoroutine2(result, viewModel, card) }
    }

    /**
     * The binding's handler (the layout binds nothing to it).
     */
    class ActivateCardCallback(@JvmField val fragment: ActivateDeActivateCardFragment)
}
