/*
 * Receives each unblock state. It hides the base loader first, even if the fragment has left its
 * activity, and only with an activity attached does it choose a message and show a dialog whose
 * callback just dismisses it.
 */
package observers

import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.UnblockFragment

/**
 * Outcome of an unblock submit: the loader is hidden and the result message shown in a dialog.
 */
class UnblockResultObserver(val fragment: UnblockFragment) : (UiState<Response<*>>?) -> Unit {
    override fun invoke(uiState: UiState<Response<*>>?) {
        fragment.hideBaseLoader()
        val activity = fragment.activity ?: return
        // Any other state, or null, yields no message, so the generic retry text is shown.
        val message = when (uiState) {
            is UiState.Message -> uiState.message
            is UiState.Failure -> uiState.error.message
            is UiState.Success -> uiState.value?.message
            else -> null
        }
        activity.showInformationDialog(
            message ?: fragment.getString(R.string.something_went_wrong_try_again),
            { dialog -> dialog.dismiss() }
        )
    }
}
