/*
 * Reacts to the result of a terminal installation request shown by NorvaTroRequestFragment. The
 * loader is hidden first for every state. Message and Failure show a toast, with a generic string
 * when there is no text. Success shows the first item's Reason in a dialog that closes and goes
 * back, and any other state is ignored.
 */
package norvatro

import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import app.dialogs.showInformationDialog
import app.state.UiState

class NorvaTroResultHandler(
	private val fragment: NorvaTroRequestFragment
) : (UiState<*>) -> Unit {

	override fun invoke(state: UiState<*>) {
		fragment.hideBaseLoader()
		when (state) {
			is UiState.Message -> {
				fragment.showToast(state.message ?: fragment.getString(R.string.something_went_wrong_try_again))
			}

			is UiState.Failure -> {
				fragment.showToast(
					state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again)
				)
			}

			is UiState.Success<*> -> {
				// A null response or null or empty data shows nothing.
				val response = state.value as Response<*>?
				val data = response?.data as List<*>?
				if (response != null && data != null && data.isNotEmpty()) {
					fragment.requireActivity().showInformationDialog(
						(data[0] as InsertTerminalInstallationResponse).Reason,
						DismissDialogAndGoBack(fragment)
					)
				}
			}

			else -> {

			}
		}
	}
}
