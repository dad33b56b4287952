package com.pelnonor.viewers.landing.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dialogs.hideKeyboardFrom
import app.dialogs.showInformationDialog
import app.landing.LandingViewModel
import app.login.DismissDialogAction
import app.login.InjectableLoginFragment
import app.login.LoginStateHandler
import app.databinding.LoginFragmentBinding
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment
import com.pelnonor.viewers.unblockprelogin.UnblockPreLoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The login form of the landing screen: user name and password, remember me, and the links to
 * forgot password, track application and unblock user.
 */
@AndroidEntryPoint
class LoginFragment : InjectableLoginFragment(R.layout.fragment_login) {

    /**
     * Set by the fragment component on attach (SingletonComponentImpl.injectLoginFragment).
     */
    lateinit var repository: LandingViewModel

    lateinit var binding: LoginFragmentBinding

    val viewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoginFragmentBinding.bind(view)
        binding.setFragment(LoginHandler())
        binding.lifecycleOwner = viewLifecycleOwner

        // A remembered user finds the user name filled in.
        if (viewModel.isRememberMe()) {
            binding.rememberCheckBox.isChecked = true
            binding.usernameField.setText(viewModel.getUserName())
        }
        binding.errorText.text = getString(R.string.version_build, VERSION_NAME)
    }

    /**
     * Ends the wait for a login reply, whatever its outcome.
     */
    fun resetLoadingState() {
        hideBaseLoader()
        binding.loginButton.isEnabled = true
    }

    /**
     * Checks the form first; only a form that passes (code 1000) is sent to the server, otherwise
     * the message of the failed check is shown.
     */
    fun loginApp() {
        requireActivity().hideKeyboardFrom(binding.root)
        val userName = binding.usernameField.text.toString().trim()
        val password = binding.passwordField.text.toString()
        repository.validateLoginInput(userName, password).observe(viewLifecycleOwner) { status ->
            if (status == 1000) {
                showBaseLoader()
                binding.loginButton.isEnabled = false
                repository.login(userName, password).observe(viewLifecycleOwner, LoginStateHandler(this))
            } else {
                requireActivity().showInformationDialog(getString(status), DismissDialogAction.INSTANCE)
            }
        }
    }

    fun forgotClicked() {
        initiateFragmentReplace(ForgotPasswordFragment(), R.id.fragmentLogin)
    }

    fun trackApplication() {
        initiateFragmentReplace(TrackApplicationFragment(), R.id.fragmentLogin)
    }

    fun startUnblockActivity() {
        startActivity(Intent(requireActivity(), UnblockPreLoginActivity::class.java))
    }

    /**
     * The binding's handler: each click of the form lands in the matching fragment method.
     */
    inner class LoginHandler {
        @JvmField
        val fragment: LoginFragment = this@LoginFragment

        fun loginApp() = fragment.loginApp()

        fun forgotClicked() = fragment.forgotClicked()

        fun trackApplication() = fragment.trackApplication()

        fun startUnblockActivity() = fragment.startUnblockActivity()
    }

    companion object {
        const val VERSION_NAME = "1.0"
    }
}
