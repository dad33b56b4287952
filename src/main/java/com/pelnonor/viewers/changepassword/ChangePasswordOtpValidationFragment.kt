package com.pelnonor.viewers.changepassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.changepassword.ui.OtpValidationResultHandler
import app.databinding.ChangePasswordOtpBinding
import app.dialogs.showInformationDialog
import app.home.requests.changePasswordOtpJob
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.base.BaseFragment
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.model.ChangePasswordData
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.landing.LandingActivity
import kotlinx.coroutines.launch

/**
 * The OTP check of a password change: the six digits sent by changePasswordOtpSent set the new
 * password ("NewPassword", from OtpSentAction); the reply goes to OtpValidationResultHandler.
 */
class ChangePasswordOtpValidationFragment : BaseFragment(R.layout.fragment_change_password_otp_validation) {

    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: ChangePasswordOtpBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChangePasswordOtpBinding.bind(view)
        binding.setHandler(ChangePasswordOtpHandler(this))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun validateOtp() {
        val otp = binding.otpView.getOtp()
        if (otp.length != 6) {
            activity?.showInformationDialog(getString(R.string.enter_six_digit_OTP)) { it.dismiss() }
            return
        }
        showBaseLoader()
        val newPassword = arguments?.getString("NewPassword").orEmpty()
        val data = MutableLiveData<UiState<Response<List<ChangePasswordData>>>>()
        viewModel.viewModelScope.launch { changePasswordOtpJob(data, viewModel, newPassword, otp) }
        data.observe(viewLifecycleOwner) { state ->
            hideBaseLoader()
            OtpValidationResultHandler(this).invoke(state)
        }
    }

    /**
     * The binding's handler: the verify click reaches [fragment].
     */
    class ChangePasswordOtpHandler(val fragment: ChangePasswordOtpValidationFragment)

    companion object {
        /**
         * After the change the user logs in again with the new password: the landing screen
         * anew, this task's screens closed.
         */
        @JvmStatic
        fun navigateToLanding(fragment: ChangePasswordOtpValidationFragment) {
            val activity = fragment.requireActivity()
            activity.startActivity(
                Intent(activity, LandingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
    }
}
