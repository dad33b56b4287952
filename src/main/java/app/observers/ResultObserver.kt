/*
 * Implemented as a function object so the fragment can observe search results with it. Every call
 * hides the loader and drops earlier selections. A successful reply with rows replaces the
 * fragment's list and binds a new adapter. Any other outcome clears the list and shows the empty
 * state.
 */
package app.observers

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.brinetor.BrineTorAdapter
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialogHandler
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData

/**
 * The answer to the fuel redemption search (BrineTorBinding's search button): the requests fill
 * the list, with this fragment told of each ticked row, and the approve/reject panel shows; no
 * rows or a refusal show the empty state (a refusal also the server's message).
 */
class ResultObserver(private val fragment: FuelRedemptionsFragment) :
    (@JvmSuppressWildcards UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>) -> Unit {

    override fun invoke(state: UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>) {
        fragment.hideBaseLoader()
        // Selections from the previous list refer to rows that are about to be replaced.
        fragment.selectedRedemptions.clear()
        when (state) {
            is UiState.Success -> {
                val rows = state.value?.data.orEmpty()
                // A null value or null data becomes an empty list. Both a false success flag and
                // zero rows lead to the empty state, with no dialog.
                if (state.value?.success == true && rows.isNotEmpty()) {
                    fragment.redemptions = rows.toMutableList()
                    // For example, five returned rows set pendingCount to 5.
                    fragment.pendingCount = rows.size
                    val binding = fragment.binding
                    binding.statusView.emptyLayout.visibility = View.GONE
                    binding.statusLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    // The layout manager is created only on the first filled result and then kept
                    // for later searches.
                    if (binding.recyclerView.layoutManager == null) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                    }
                    // The adapter gets the same list object the fragment holds, and each search
                    // binds a new adapter.
                    binding.recyclerView.adapter = BrineTorAdapter(fragment.redemptions).also { it.listener = fragment }
                } else {
                    showNoRows()
                }
            }
            is UiState.Message -> {
                showNoRows()
                // The handler object is cast to the function type the dialog helper expects.
                fragment.activity?.showInformationDialog(state.message, FuelDismissDialogHandler.INSTANCE as (Dialog) -> Unit)
            }
            is UiState.Failure -> {
                showNoRows()
                fragment.activity?.showInformationDialog(state.error.message, FuelDismissDialogHandler.INSTANCE as (Dialog) -> Unit)
            }
            else -> {}
        }
    }

    /**
     * The adapter is detached so rows from an earlier search do not stay on screen beneath the
     * empty state.
     */
    private fun showNoRows() {
        fragment.redemptions = mutableListOf()
        fragment.binding.recyclerView.adapter = null
        FuelRedemptionsFragment.showEmptyState(fragment)
    }
}
