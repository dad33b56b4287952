/*
 * Turns each login result state into UI work. It clears the fragment's loading state, shows a
 * dialog for message or failure states, and on success saves the session and sends the user to
 * change-password, a no-role dialog or the home screen. The class is itself a function from the
 * state to Unit, so it can be passed wherever such a function is expected.
 */
package app.login

import android.content.Intent
import androidx.core.os.bundleOf
import app.dialogs.showInformationDialog
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.ChangePasswordFragment
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.landing.LoginResponse
import com.pelnonor.viewers.landing.login.LoginFragment
import app.state2.AccountAction
import app.state2.LoginStatus

/**
 * Handles the [UiState] results of a login request made by [LoginFragment].
 */
class LoginStateHandler(
    private val loginFragment: LoginFragment
) : (UiState<Response<List<LoginResponse>>>) -> Unit {

    override fun invoke(state: UiState<Response<List<LoginResponse>>>) {
        // This runs before branching, so loading clears for every state, including those the else
        // branch ignores.
        loginFragment.resetLoadingState()

        when (state) {
            is UiState.Success -> handleSuccess(state.value)
            is UiState.Message -> {
                // If the fragment has no activity, no dialog shows. A null message falls back to
                // the generic retry text.
                loginFragment.activity?.showInformationDialog(
                    state.message
                        ?: loginFragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogAction.INSTANCE
                )
            }
            is UiState.Failure -> {
                loginFragment.activity?.showInformationDialog(
                    state.error.message
                        ?: loginFragment.getString(R.string.something_went_wrong_try_again),
                    DismissDialogCallback.INSTANCE
                )
            }
            else -> { /* no-op */ }
        }
    }

    private fun handleSuccess(body: Response<List<LoginResponse>>?) {
        val content = body?.data
        // A null body, or null or empty data, returns silently, so nothing is saved and nothing is
        // navigated.
        if (body == null || content.isNullOrEmpty()) return

        // Only the first entry is used, and any further entries are ignored.
        val responseValue = content[0]
        // Both null and the literal text "null" become an empty role. For example, a role of
        // "null" gives "".
        val userRole = responseValue.mobileUserRole
            ?.takeIf { it != "null" }
            .orEmpty()

        // Persist the login session
        loginFragment.binding.let { viewBinding ->
            val rememberMe = viewBinding.rememberCheckBox.isChecked
            val username = viewBinding.usernameField.text.toString()
            // The session is saved as logged in before branching, so it is stored on all three
            // paths.
            loginFragment.repository.saveLoginSession(
                responseValue, rememberMe, username, LoginStatus.LOGGED_IN.value
            )
        }

        when {
            // First-time login → change password screen
            responseValue.firstTimeLoginStatus.orEmpty() == "0" -> {
                // The first-time check runs before the role check, so a first-time user with no
                // role still gets change-password. A null status becomes "" and does not match
                // "0".
                loginFragment.initiateFragmentAdd(
                    ChangePasswordFragment().apply {
                        // The login fragment's class name is passed as the change-password
                        // screen's argument.
                        arguments = bundleOf("INTENT_DATA_1" to LoginFragment::class.java.name)
                    },
                    R.id.fragmentchangepassword,
                    action = AccountAction.CHANGE_PASSWORD.value
                )
            }

            // No role assigned → show info
            userRole.isEmpty() -> {
                loginFragment.activity?.showInformationDialog(
                    loginFragment.getString(R.string.no_role_assign_to_this_customer_id),
                    LoginSaveAction(loginFragment)
                )
            }

            // Normal login → navigate to home
            else -> {
                loginFragment.binding.let { b ->
                    val r = b.rememberCheckBox.isChecked
                    loginFragment.repository.saveLoginSession(
                        responseValue, r,
                        b.usernameField.text.toString(),
                        LoginStatus.LOGGED_IN.value
                    )
                }
                // The home screen is started with the extra "LoginMethod" set to "Login".
                loginFragment.startActivity(
                    Intent(loginFragment.requireActivity(), HomeActivity::class.java)
                        .apply { putExtra("LoginMethod", "Login") }
                )
                // Finishing the host activity keeps Back from returning to the login screen.
                loginFragment.requireActivity().finish()
            }
        }
    }
}
