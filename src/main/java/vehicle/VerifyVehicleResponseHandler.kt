/*
 * Hides the loader for any state. Failures and messages go to dialogs, each with its own dismiss
 * handler object. A success is judged by the first row of its data only.
 */
package vehicle

import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify.VerifyDetailsList

/**
 * The Vahan answer for one vehicle (ValidateVehicleNumberAction): a verified vehicle (Status 1) is
 * marked in the fragment's checkStates and shown as "Verified" in its row; the server's reason is
 * shown either way.
 */
class VerifyVehicleResponseHandler(private val fragment: VehicleFragment) :
    (UiState<Response<List<VerifyDetailsList>>>) -> Unit {

    override fun invoke(state: UiState<Response<List<VerifyDetailsList>>>) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Failure -> fragment.activity?.showInformationDialog(
                state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                DialogDismissHandler1.INSTANCE
            )

            is UiState.Message -> fragment.activity?.showInformationDialog(state.message, DialogDismissHandler2.INSTANCE)

            is UiState.Success -> {
                val details = state.value?.data
                // Stored before the check, so verifyDetails is replaced even by an empty or null
                // list.
                fragment.verifyDetails = details
                val first = details?.firstOrNull()
                // Null data and an empty list both come here and show the generic message, not a
                // server reason.
                if (first == null) {
                    fragment.activity?.showInformationDialog(
                        fragment.getString(R.string.something_went_wrong_try_again),
                        DialogDismissHandler3.INSTANCE
                    )
                } else if (first.status == 1) {
                    // Keyed as the adapter keys its rows: "" for a null or "null" number.
                    val vehicleNo = first.vehicleNo?.toString()?.takeIf { it != "null" } ?: ""
                    // Both maps are set: checkStates on the fragment, and verifiedStatus on the
                    // adapter that draws the rows. notifyDataSetChanged then rebinds every row, so
                    // the one with this key shows its new state.
                    fragment.checkStates[vehicleNo] = true
                    fragment.adapter?.verifiedStatus?.put(vehicleNo, true)
                    fragment.adapter?.notifyDataSetChanged()
                    // On a verified vehicle a dialog appears only when the server sent a reason;
                    // without one, nothing is shown.
                    first.reason?.let { fragment.activity?.showInformationDialog(it, DialogDismissHandler4.INSTANCE) }
                } else {
                    // Any status other than 1 lands here, with the generic message when no reason
                    // came.
                    fragment.activity?.showInformationDialog(
                        first.reason ?: fragment.getString(R.string.something_went_wrong_try_again),
                        DialogDismissHandler5.INSTANCE
                    )
                }
            }

            else -> {}
        }
    }
}
