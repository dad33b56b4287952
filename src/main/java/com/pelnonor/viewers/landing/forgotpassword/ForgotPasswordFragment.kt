package com.pelnonor.viewers.landing.forgotpassword

import android.os.Bundle
import android.view.View
import app.databinding.ForgotPasswordBinding
import app.landing.LandingViewModel
import com.pelnonor.R

/**
 * Forgot password, opened from the login form: the user name and the registered e-mail id. The
 * binding's handler checks them (ForgotPasswordResponseAction); the OTP sent for them opens the
 * OTP check (ForgetPasswordObserver).
 */
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(R.layout.fragment_forgot_password) {

    /**
     * Set by the fragment component on attach (SingletonComponentImpl.injectForgotPasswordFragment).
     */
    lateinit var repository: LandingViewModel

    lateinit var binding: ForgotPasswordBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ForgotPasswordBinding.bind(view)
        binding.setHandler(ViewBindingCallback(this))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The binding's handler: the submit click reaches [fragment].
     */
    class ViewBindingCallback(val fragment: ForgotPasswordFragment)
}
