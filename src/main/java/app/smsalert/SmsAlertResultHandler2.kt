/*
 * Turns an SMS alert UI state into user feedback, always hiding the loader first. A Message or a
 * Failure shows an information dialog with its text, or a generic fallback, and closes or hides
 * that dialog when it is dismissed. A Success shows the reason from the first SmsAlertResponse and
 * reloads on dismiss. If the list is empty, it shows a toast. Other states are ignored.
 */
package app.smsalert

import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.smsalert.SmsAlertFragment
import com.pelnonor.viewers.smsalert.SmsAlertResponse

internal class SmsAlertResultHandler2(private val fragment: SmsAlertFragment) : (UiState<*>) -> Unit {

    override fun invoke(state: UiState<*>) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Message -> {
                fragment.activity?.showInformationDialog(
                    state.message ?: fragment.getString(R.string.something_went_wrong_try_again)
                ) { SmsAlertCloseDialog.instance.invoke(it) }
            }
            is UiState.Failure -> {
                fragment.activity?.showInformationDialog(
                    state.error.message
                        ?: fragment.getString(R.string.something_went_wrong_try_again)
                ) { SmsAlertHideDialog.instance.invoke(it) }
            }
            is UiState.Success<*> -> {
                // A null value or null data gives a null list and leads to the toast. A value that
                // is not a Response throws here.
                val data = (state.value as Response<*>?)?.data as List<*>?
                if (data.isNullOrEmpty().not()) {
                    // requireActivity throws when the fragment is detached, unlike the activity?.
                    // calls above.
                    fragment.requireActivity().showInformationDialog(
                        (data?.get(0) as SmsAlertResponse).reason
                    ) { SmsAlertReloadHandler(fragment).invoke(it) }
                } else {
                    fragment.showToast(
                        fragment.getString(R.string.something_went_wrong_try_again)
                    )
                }
            }
            else -> {}
        }
    }

}
