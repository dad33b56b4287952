/*
 * Turns each UiState from a paycode generation request into UI on the given
 * PaycodeGenerationFragment. Errors show dialogs that fall back to a generic text. A success opens
 * a ShowPaycodeFragment carrying the first returned paycode, together with the entered value and
 * the spinner choice. inputValue is captured when the handler is built, so it reflects the input
 * at request time, not the input when the result arrives.
 */
package paycode

import androidx.core.os.bundleOf
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment
import com.pelnonor.viewers.paycode.PaycodeGenerationResponse
import com.pelnonor.viewers.paycode.showpaycode.ShowPaycodeFragment
import app.state.UiState
import app.dialogs.showInformationDialog

class PaycodeGenerationResponseHandler(
    private val fragment: PaycodeGenerationFragment,
    private val inputValue: String,
) : Function1<UiState<*>, Unit> {

    override fun invoke(state: UiState<*>) {
        fragment.hideBaseLoader()
        when (state) {
            is UiState.Message -> {
                fragment.activity?.showInformationDialog(
                    state.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogAction3.INSTANCE,
                )
            }
            is UiState.Failure -> {
                fragment.activity?.showInformationDialog(
                    state.error.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogAction4.INSTANCE,
                )
            }
            is UiState.Success<*> -> {
                // Fields are cleared on any success, even when the data turns out empty and the
                // error dialog is shown.
                PaycodeGenerationFragment.clearFields(fragment)
                // A null value or an empty data list falls through to the generic error dialog
                // below.
                val response = state.value as Response<List<PaycodeGenerationResponse>>?
                if (!response?.data.isNullOrEmpty()) {
                    val paycodeResponse = response?.data?.get(0)
                    val reason = paycodeResponse?.reason
                    val expiryDate = paycodeResponse?.expiryDate
                    val paycode = paycodeResponse?.paycode
                    // This is read after clearFields, so it is the spinner's selection at that
                    // point; a null selection becomes an empty string.
                    var selectedSpinnerItem: String? = fragment.paycodeBinding.spinner.selectedItem?.toString() ?: ""
                    var passedValue: String? = inputValue
                    val showPaycodeFragment = ShowPaycodeFragment().apply {
                        // The reason, expiry date and paycode may be null here; only the spinner
                        // text defaults to empty.
                        arguments = bundleOf(
                            "INTENT_DATA_1" to reason,
                            "INTENT_DATA_2" to expiryDate,
                            "INTENT_DATA_3" to paycode,
                            "INTENT_DATA_4" to passedValue,
                            "INTENT_DATA_5" to selectedSpinnerItem,
                        )
                    }
                    fragment.initiateFragmentReplace(showPaycodeFragment, R.id.fragmentHome)
                } else {
                    fragment.activity?.showInformationDialog(
                        fragment.getString(R.string.something_went_wrong_try_again),
                        DismissDialogAction5.INSTANCE,
                    )
                }
            }
            else -> {
            }
        }
    }
}
