/*
 * Filters the customer's cards down to the entered number and shows only those rows. A failure, a
 * refusal or no match hides the content views and shows a toast instead. States other than these
 * three only hide the loader.
 */
package app.prirolin

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.ui.CardLimitAdapter
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment

/**
 * The customer's cards with their limits, for the one-card view-limit screen: shows the card whose
 * number was entered, or a toast when it is not among them or the request failed.
 */
class ViewLimitCardUpdateCallback(
    private val fragment: ViewLimitIndividualCardFragment,
    private val cardNumber: String
) : (UiState<Response<List<ViewLimitCardsResponse>>>) -> Unit {

    override fun invoke(state: UiState<Response<List<ViewLimitCardsResponse>>>) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Failure -> {
                // Hiding the content first clears any card left from an earlier lookup.
                fragment.hideContentViews()
                fragment.showToast(state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again))
            }

            is UiState.Message -> {
                fragment.hideContentViews()
                fragment.showToast(state.message ?: fragment.getString(R.string.something_went_wrong_try_again))
            }

            is UiState.Success -> {
                // Matching is exact string equality. "1234 5678" does not match "12345678", and
                // every row with the same number is kept.
                val cards = state.value?.data.orEmpty().filter { it.cardNumber == cardNumber }
                if (cards.isEmpty()) {
                    fragment.hideContentViews()
                    fragment.showToast(fragment.getString(R.string.no_data_found))
                } else {
                    val adapter = CardLimitAdapter(cards)
                    // The fragment receives this adapter's row events.
                    adapter.listener = fragment
                    fragment.binding.titleView.visibility = View.VISIBLE
                    fragment.binding.cardsList.visibility = View.VISIBLE
                    fragment.binding.cardsList.layoutManager = LinearLayoutManager(fragment.requireContext())
                    fragment.binding.cardsList.adapter = adapter
                }
            }

            else -> {}
        }
    }
}
