/*
 * Turns the state of a merchant-details request on the card-mapping screen into a dialog or a move
 * to a new screen. The loader is hidden first for every state. Message and failure states show an
 * information dialog, each with its own dismiss handler. A success with data opens a details
 * screen for the first record, passing along the customer id given at construction.
 */
package mapping.hilt

import android.app.Dialog

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.MerchantDetailsResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment

class MappingDetailsCallback(
    val fragment: ManageMerchantElleNoFragment,
    val customerId: String
) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        // Runs before any branching, so the loader is hidden even for a state that no branch
        // handles.
        fragment.hideBaseLoader()
        if (state is UiState.Message) {
            // If the fragment has no activity, no dialog is shown.
            fragment.activity?.let {
                it.showInformationDialog(
                    state.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogAndRefresh(fragment) as (Dialog) -> Unit,
                )
            }
        } else if (state is UiState.Failure) {
            fragment.activity?.let {
                it.showInformationDialog(
                    state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogOnly.INSTANCE as (Dialog) -> Unit,
                )
            }
        } else if (state is UiState.Success<*>) {
            val value = state.value as Response<*>?
            val isDataAvailable = !(value?.data as List<*>?).isNullOrEmpty()
            // A null response, null data or an empty list only hides the loader; for a list [A,
            // B], only A is shown.
            if (isDataAvailable) {
                val data = ((state.value as Response<*>).data as List<*>)[0] as MerchantDetailsResponse
                val merchantDetailsFragment = MerchantDetailsFragment().apply {
                    arguments = bundleOf(
                        Pair("INTENT_DATA_1", data.merchantId),
                        Pair("INTENT_DATA_2", data.merchantName),
                        Pair("INTENT_DATA_3", data.ro),
                        Pair("INTENT_DATA_4", data.zo),
                        Pair("INTENT_DATA_5", data.retailOutletName),
                        Pair("INTENT_DATA_6", data.address),
                        Pair("CustomerID", customerId)
                    )
                }
                fragment.initiateFragmentReplace(
                    merchantDetailsFragment,
                    R.id.fragmentHome,
                )
            }
        }
    }
}
