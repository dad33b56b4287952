/*
 * Handles each state of the duplicate-transaction lookup for the transaction details screen. Every
 * call first hides the base loader, then stops if the fragment no longer has an activity, since
 * each dialog is shown on one. A non-empty result opens the duplicates screen inside the home
 * container.
 */
package dordalin

import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.google.gson.Gson
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList

/**
 * The duplicate transactions of the selected row (MoTransactionDetailsFragment): a list opens
 * ViewDuplicateTransactionFragment with it; an empty list, a refusal or a failure is shown.
 */
class DuplicateCheckObserver(private val fragment: MoTransactionDetailsFragment) :
    (UiState<Response<List<DuplicateList>>>?) -> Unit {

    override fun invoke(state: UiState<Response<List<DuplicateList>>>?) {
        fragment.hideBaseLoader()
        // The loader is hidden before this check, so a detached fragment still gets it cleared.
        val activity = fragment.activity ?: return
        when (state) {
            is UiState.Success -> {
                // A null response or null data counts as an empty list and leads to the
                // no-duplicates dialog.
                val list = state.value?.data.orEmpty()
                if (list.isEmpty()) {
                    activity.showInformationDialog(fragment.getString(R.string.no_duplicate_transactions)) { it.dismiss() }
                    return
                }
                val screen = ViewDuplicateTransactionFragment()
                // The list travels as a Gson JSON string under the DUPLICATE_TRANSACTIONS key, and
                // the new screen replaces the content of the fragmentHome container.
                screen.arguments = bundleOf(ViewDuplicateTransactionFragment.DUPLICATE_TRANSACTIONS to Gson().toJson(list))
                fragment.initiateFragmentReplace(screen, R.id.fragmentHome)
            }
            is UiState.Message -> activity.showInformationDialog(
                state.message ?: fragment.getString(R.string.something_went_wrong_try_again)
            ) { it.dismiss() }
            is UiState.Failure -> activity.showInformationDialog(
                state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again)
            ) { it.dismiss() }
            else -> {}
        }
    }
}
