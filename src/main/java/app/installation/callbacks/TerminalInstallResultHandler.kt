/*
 * Handles the result of inserting a terminal installation. It hides the loader, then shows a toast
 * for message and failure states. On success it shows a dialog with the first response item's
 * reason, and the dialog's dismiss handler is given the fragment.
 */
package app.installation.callbacks

import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment
import app.dialogs.showInformationDialog

/**
 * Handles the result of inserting a terminal installation: shows the error,
 * or the reason returned in the first response item.
 */
class TerminalInstallResultHandler(
    private val fragment: InstallationRequestFragment
) : Function1<UiState<*>?, Unit> {
    override fun invoke(state: UiState<*>?) {
        fragment.hideBaseLoader()
        // Null and any other state only hide the loader.
        when (state) {
            is UiState.Message -> fragment.showToast(state.message ?: fragment.getString(R.string.something_went_wrong_try_again))
            is UiState.Failure -> fragment.showToast(state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again))
            is UiState.Success<*> -> {
                // Success is expected to carry a Response whose data is a list of
                // InsertTerminalInstallationResponse items. A null or empty list shows nothing.
                val successList = state.value as Response<*>?
                if ((successList?.data as List<*>?)?.isNotEmpty() == true) {
                    // Only the first item's Reason is shown, even when the list holds several
                    // items.
                    val reason = ((successList?.data as List<*>)[0] as InsertTerminalInstallationResponse).Reason
                    fragment.requireActivity().showInformationDialog(reason, InstallationDismissAndGoBack(fragment))
                }
            }
            else -> {}
        }
    }
}
