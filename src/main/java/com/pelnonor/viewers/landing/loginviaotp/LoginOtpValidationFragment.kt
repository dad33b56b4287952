package com.pelnonor.viewers.landing.loginviaotp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.LoginOtpValidationBinding
import app.dialogs.showInformationDialog
import app.home.requests.LoginOtpRequest
import app.landing.LandingViewModel
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.landing.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loginotp.injection.DismissDialogOnOtpError
import loginotp.injection.LoginOtpResponseHandler
import loginotp.injection.LoginOtpResultHandler
import loginotp.injection.LoginOtpValidationHiltBase

/**
 * Login by OTP, second step: the six digits sent to "MobileNo" for "UserName" (the arguments that
 * OtpDialogDismissAction passes). Verify logs in (LoginOtpResponseHandler); resend asks for a new
 * OTP once the countdown has run out (LoginOtpResultHandler restarts it).
 */
class LoginOtpValidationFragment : LoginOtpValidationHiltBase(R.layout.fragment_login_otp_validation) {

    /**
     * Set by the fragment component on attach (SingletonComponentImpl.injectLoginOtpValidationFragment).
     */
    lateinit var repository: LandingViewModel

    val viewModel: HomeViewModel by activityViewModels()

    lateinit var binding: LoginOtpValidationBinding

    private var mobileNo = ""

    private var userName = ""

    private var countDownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoginOtpValidationBinding.bind(view)
        binding.setHandler(LoginOtpHandler(this))
        binding.lifecycleOwner = viewLifecycleOwner
        mobileNo = arguments?.getString("MobileNo").orEmpty()
        userName = arguments?.getString("UserName").orEmpty()
        // The OTP has just been sent, so a resend waits for the countdown first.
        startResendCountdown()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Only six digits are sent; the login reply goes to [LoginOtpResponseHandler].
     */
    fun validateOtp() {
        val otp = binding.otpView.getOtp()
        if (otp.length != 6) {
            activity?.showInformationDialog(getString(R.string.enter_six_digit_OTP), DismissDialogOnOtpError.INSTANCE)
            return
        }
        showBaseLoader()
        val data = MutableLiveData<UiState<Response<List<LoginResponse>>>>()
        repository.viewModelScope.launch {
            data.value = withContext(Dispatchers.IO) {
                repository.repository.LoginOtpRequest(otp, mobileNo, userName)
            }
        }
        data.observe(viewLifecycleOwner, LoginOtpResponseHandler(this))
    }

    fun resendOtp() {
        showBaseLoader()
        repository.generateOtpLogin(userName, mobileNo).observe(viewLifecycleOwner, LoginOtpResultHandler(this)::invoke)
    }

    /**
     * Disables resend for [RESEND_WAIT_MS], showing the seconds left.
     */
    fun startResendCountdown() {
        countDownTimer?.cancel()
        binding.resendOtp.isEnabled = false
        countDownTimer = object : CountDownTimer(RESEND_WAIT_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countDownText.text = getString(R.string.settings_resend_otp_in, millisUntilFinished / 1000L)
            }

            override fun onFinish() {
                binding.countDownText.text = ""
                binding.resendOtp.isEnabled = true
            }
        }.start()
    }

    /**
     * The binding's handler: verify (click 1) and resend (click 2).
     */
    class LoginOtpHandler(@JvmField val `this$0`: LoginOtpValidationFragment)

    companion object {
        const val RESEND_WAIT_MS = 30_000L
    }
}
