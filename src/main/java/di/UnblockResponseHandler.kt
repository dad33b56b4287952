package di

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblockprelogin.UnblockPreLoginActivity

/**
 * Result of the pre-login unblock: on success the message is shown and the screen closes.
 */
class UnblockResponseHandler(val activity: UnblockPreLoginActivity) : (UiState<Response<*>>?) -> Unit {
    override fun invoke(uiState: UiState<Response<*>>?) {
        activity.hideDialog()
        when (uiState) {
            is UiState.Failure -> activity.showToast(uiState.error.message ?: "")
            is UiState.Message -> activity.showToast(uiState.message ?: "")
            is UiState.Success -> {
                uiState.value?.message?.let { activity.showToast(it) }
                activity.finish()
            }
            else -> {}
        }
    }
}
