/*
 * Handles each UiState update for master PIN generation. It first puts the screen back to idle:
 * the submit button is shown, the loader header is hidden, and the activity's rotate animation is
 * reset. It then reports a message or failure as a toast, and a success as an information dialog.
 * Missing text falls back to a generic retry string.
 */
package app.generatepin.observer

import android.view.View
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment
import com.pelnonor.viewers.generatepin.GenerateMasterPinResponse
import com.pelnonor.viewers.home.HomeActivity

/**
 * Observer called whenever generatePin state have some update or some request success
 * then update UI according to data received  (i.e. success or failure)
 */
class GenerateMasterPinStateObserver(private val fragment: GenerateMasterPinFragment) :
    (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        // This runs before the when, so the loader is taken down for every state, even ones that
        // show nothing afterwards.
        fragment.binding.submitButton.visibility = View.VISIBLE
        fragment.binding.header.root.visibility = View.GONE
        ((fragment.requireActivity() as HomeActivity).rotateAnimation.reset())
        fragment.binding.header.loaderImage.clearAnimation()

        when (state) {
            is UiState.Message -> fragment.showToast(
                state.message ?: fragment.getString(R.string.something_went_wrong_try_again)
            )

            is UiState.Failure -> fragment.showToast(
                state.error.message
                    ?: fragment.getString(R.string.something_went_wrong_try_again)
            )

            is UiState.Success -> {
                // Shows the reason from the first GenerateMasterPinResponse in the data list; a
                // null value, an empty list or a null reason shows the fallback.
                fragment.requireActivity().showInformationDialog(
                    displayMessage = (((state.value as Response<*>?)?.data as List<*>?)
                        ?.firstOrNull() as GenerateMasterPinResponse?)?.reason
                        ?: fragment.getString(R.string.something_went_wrong_try_again),
                    positiveButtonListener = DismissDialogAction.INSTANCE::dismissDialog
                )
            }

            else -> {}
        }
    }
}
