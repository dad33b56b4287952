/*
 * Reacts to each state of the forgot-password request. For every state the submit button is shown
 * and the loader hidden; message and failure states show an information dialog, falling back to a
 * generic text, and a success reads the first returned record, moving to OTP validation with the
 * entered email and user name on status 1 or showing the returned reason on status 0.
 */
package app.ui.forgotpassword

import android.view.View
import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.OtpValidationFragment
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment
import com.pelnonor.viewers.landing.forgotpassword.model.ForgetPasswordSentOTPData

internal class ForgetPasswordObserver(
    private val fragment: ForgotPasswordFragment,
    private val email:String,
    private val userName:String
): (UiState<*>) -> Unit {
    override fun invoke(result: UiState<*>) {
        // Restored for every state, including ones that reach the empty else branch.
        fragment.binding.forgotSubmitButton.visibility = View.VISIBLE
        fragment.hideBaseLoader()
        when (result) {
            is UiState.Message -> {
                fragment.activity?.let { act ->
                    act.showInformationDialog(
                        result.message ?: fragment.getString(R.string.something_went_wrong_try_again),
                        ShowErrorListener
                    )
                }
            }
            is UiState.Failure -> {
                fragment.activity?.let { act ->
                    act.showInformationDialog(
                        result.error.message
                            ?: fragment.getString(R.string.something_went_wrong_try_again),
                        DismissErrorListener
                    )
                }
            }
            is UiState.Success -> {
                val data =
                    (result.value as Response<*>?)?.data as List<ForgetPasswordSentOTPData>?
                if (!data.isNullOrEmpty()) {
                    val sentOTPData: ForgetPasswordSentOTPData = data[0]
                    val courseStatusActualData = sentOTPData
                    val status = courseStatusActualData.Status
                    // Statuses other than 1 or 0 leave the screen as it is without a dialog.
                    if (status == 1) {
                        // This local shadows the fragment property, which is why the replace call
                        // below names this.fragment to reach the forgot-password screen.
                        val fragment = OtpValidationFragment()
                        fragment.arguments =
                            bundleOf(
                                "Email" to email,
                                "UserName" to userName
                            )
                        this.fragment.initiateFragmentReplace(fragment, R.id.fragmentLogin)
                    } else if (status == 0) {
                        // Here fragment is the property again; the shadowing local exists only in
                        // the status 1 branch.
                        fragment.activity?.let { act ->
                            act.showInformationDialog(
                                courseStatusActualData.Reason,
                                ReasonDialogListener
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
