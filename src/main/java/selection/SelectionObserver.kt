/*
 * Turns the state of the redemption approval request into one information dialog after hiding the
 * loader. The dismiss handler depends on the state: Message and Success close with
 * FuelDismissDialog, Failure with FuelDismissDialogHandler.
 */
package selection

import android.app.Dialog
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialog
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialogHandler
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.ApprovalAuthorizeFuelLoyaltyRedemptionData

/**
 * The answer to the approval of the selected fuel redemptions (FuelRedemptionsFragment's
 * fetchRedemptions): the reason of the first row, or the server's message.
 */
class SelectionObserver(private val fragment: FuelRedemptionsFragment) :
    (UiState<Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>>>) -> Unit {

    override fun invoke(state: UiState<Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>>>) {
        // The loader is hidden for every state, including ones that show nothing.
        fragment.hideBaseLoader()
        // If the fragment is detached, activity is null and no dialog shows. On Success, a null
        // response, an empty list or a null reason on the first row falls back to the retry
        // string; for example, data [] shows something_went_wrong_try_again.
        when (state) {
            is UiState.Message -> fragment.activity?.showInformationDialog(state.message, FuelDismissDialog.INSTANCE as (Dialog) -> Unit)
            is UiState.Failure -> fragment.activity?.showInformationDialog(state.error.message, FuelDismissDialogHandler.INSTANCE as (Dialog) -> Unit)
            is UiState.Success -> fragment.activity?.showInformationDialog(
                state.value?.data?.getOrNull(0)?.reason ?: fragment.getString(R.string.something_went_wrong_try_again),
                FuelDismissDialog.INSTANCE as (Dialog) -> Unit
            )
            else -> {}
        }
    }
}
