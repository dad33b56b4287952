package com.pelnonor.viewers.landing.forgotpassword

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialogs.showInformationDialog
import app.landing.ForgetPasswordLauncher
import app.state.UiState
import app.ui.forgotpassword.ForgetPasswordObserver
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.forgotpassword.model.ForgetPasswordSentOTPData
import kotlinx.coroutines.launch

/**
 * Takes the check of the forgot-password form: 1000 sends the OTP request for [userName] and
 * [emailId] (its reply goes to ForgetPasswordObserver); any other value is the string resource of
 * the failed check, shown in a dialog.
 */
class ForgotPasswordResponseAction(
    private val fragment: ForgotPasswordFragment,
    private val userName: String,
    private val emailId: String
) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        if (status == 1000) {
            fragment.showBaseLoader()
            fragment.binding.forgotSubmitButton.visibility = View.INVISIBLE
            val result = MutableLiveData<UiState<Response<List<ForgetPasswordSentOTPData>>>>()
            fragment.repository.viewModelScope.launch {
                ForgetPasswordLauncher(result, fragment.repository, userName, emailId)()
            }
            result.observe(fragment.viewLifecycleOwner, ForgetPasswordObserver(fragment, emailId, userName))
        } else {
            fragment.activity?.showInformationDialog(
                fragment.getString(status ?: R.string.something_went_wrong_try_again)
            ) { it.dismiss() }
        }
    }
}
