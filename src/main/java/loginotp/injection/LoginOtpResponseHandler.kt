/*
 * Handles the result state of a login-by-OTP request for the OTP validation fragment. Each call
 * hides the loader. Failure and message states then show a dialog. A success with at least one
 * LoginResponse saves a logged-in session and routes on the first record. A first-login flag of
 * "0" opens change password. Otherwise an empty role shows a no-role dialog, and a present role
 * opens HomeActivity and finishes the current activity.
 */
package loginotp.injection

import android.content.Intent
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.ChangePasswordFragment
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.landing.LoginResponse
import com.pelnonor.viewers.landing.login.LoginFragment
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment
import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import app.state2.AccountAction
import app.state2.LoginStatus

class LoginOtpResponseHandler(
    val loginOtpFragment: LoginOtpValidationFragment
) : (UiState<Response<List<LoginResponse>>>) -> Unit {

    override fun invoke(uiState: UiState<Response<List<LoginResponse>>>) {
        // Hidden first, so the loader goes away in every branch, including ignored states.
        loginOtpFragment.hideBaseLoader()

        when (uiState) {
            is UiState.Failure -> {
                loginOtpFragment.requireActivity().showInformationDialog(
                    uiState.error.message,
                    DismissDialogOnError.INSTANCE
                )
            }

            is UiState.Message -> {
                loginOtpFragment.requireActivity().showInformationDialog(
                    uiState.message,
                    DismissDialogOnSuccess.INSTANCE
                )
            }

            is UiState.Success -> {
                val loginResponse = uiState.value
                // A null response or empty data list leaves the screen as it is, with no message.
                if (loginResponse != null && !loginResponse.data.isNullOrEmpty()) {
                    // Only the first record is used; any others are ignored.
                    val loginData = loginResponse.data[0] as LoginResponse
                    var role = loginData.mobileUserRole

                    // A null role and the literal string "null" both count as no role, so the
                    // empty check below catches both.
                    if (role == null || role == "null")
                        role = ""

                    // The session is saved before the routing decision, so the change-password and
                    // no-role paths also leave a logged-in session stored.
                    loginOtpFragment.repository.saveLoginSession(
                        loginData, loginOtpFragment.viewModel.isRememberMe(), "", LoginStatus.LOGGED_IN.value
                    )
                    val status = loginData.firstTimeLoginStatus
                    // The first-login flag gets the same cleanup; only exactly "0" routes to
                    // change password.
                    val flag: String = if (status == null || status == "null") "" else status

                    if (flag == "0") {
                        val changePasswordFragment = ChangePasswordFragment()
                        changePasswordFragment.arguments = bundleOf(
                            Pair("INTENT_DATA_1", LoginFragment::class.java.name)
                        )
                        loginOtpFragment.initiateFragmentAdd(
                            changePasswordFragment,
                            R.id.fragmentchangepassword,
                            action = AccountAction.CHANGE_PASSWORD.value
                        )
                    } else {

                        if (role.isEmpty()) {
                            // If the fragment is no longer attached, activity is null and no
                            // dialog is shown.
                            val activity = loginOtpFragment.activity
                            if (activity != null) {
                                val noRoleAssignToThisCustomerId =
                                    loginOtpFragment.getString(R.string.no_role_assign_to_this_customer_id)
                                val loginOtpSessionAction =
                                    LoginOtpSessionAction(loginOtpFragment)
                                activity.showInformationDialog(
                                    noRoleAssignToThisCustomerId,
                                    loginOtpSessionAction
                                )
                            }
                        } else {
                            // Saves the session a second time with the same arguments as the
                            // earlier call.
                            loginOtpFragment.repository.saveLoginSession(
                                loginData,
                                loginOtpFragment.viewModel.isRememberMe(),
                                "",
                                LoginStatus.LOGGED_IN.value
                            )
                            val intent = Intent(
                                loginOtpFragment.requireActivity(),
                                HomeActivity::class.java
                            )
                            // Tells HomeActivity that the login came through OTP.
                            intent.putExtra("LoginMethod", "OTP")
                            loginOtpFragment.startActivity(intent)
                            // Finishing removes the login screen, so Back does not return to it.
                            loginOtpFragment.requireActivity().finish()
                        }
                    }
                }
            }

            else -> Unit
        }
    }

}
