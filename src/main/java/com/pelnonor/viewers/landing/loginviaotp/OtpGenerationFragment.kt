package com.pelnonor.viewers.landing.loginviaotp

import android.os.Bundle
import android.view.View
import app.databinding.FragmentOtpGenerationBinding
import app.landing.LandingViewModel
import com.pelnonor.R
import com.pelnonor.viewers.landing.login.LoginFragment
import loginotp.injection.OtpGenerationHiltBase

/**
 * Login by OTP, first step: the customer id and the registered mobile number. The binding's
 * handler checks the form (OtpGenerationResultHandler), asks for the OTP through [viewModel] and,
 * once it is sent, opens [LoginOtpValidationFragment].
 */
class OtpGenerationFragment : OtpGenerationHiltBase(R.layout.fragment_otp_generation) {

    /**
     * Set by the fragment component on attach (SingletonComponentImpl.injectOtpGenerationFragment).
     */
    lateinit var viewModel: LandingViewModel

    lateinit var binding: FragmentOtpGenerationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtpGenerationBinding.bind(view)
        binding.setHandler(OtpGenerationCallback(this))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.versionBuild.text = getString(R.string.version_build, LoginFragment.VERSION_NAME)
    }

    /**
     * The binding's handler: the login button (send the OTP) and the unblock link land here.
     */
    class OtpGenerationCallback(@JvmField val `this$0`: OtpGenerationFragment)

    companion object {
        /**
         * Ends the wait for the OTP request: the button back, the loader hidden and stopped.
         */
        @JvmStatic
        fun resetProgressUi(fragment: OtpGenerationFragment) {
            fragment.binding.login.visibility = View.VISIBLE
            fragment.binding.customLoader.root.visibility = View.GONE
            fragment.binding.customLoader.loaderImage.clearAnimation()
        }
    }
}
