package com.pelnonor.viewers.changepassword

import android.os.Bundle
import android.view.View
import app.changepassword.ui.InjectableFragment
import app.databinding.ChangePasswordBinding
import app.landing.LandingViewModel
import com.pelnonor.R
import java.util.regex.Pattern

/**
 * Change password: the old password, the new one twice. The binding's handler checks the form in
 * order (ChangePasswordBindingImpl) and asks for the OTP through [helper]; the OTP sent opens
 * [ChangePasswordOtpValidationFragment] (ChangePasswordResultHandler). Opened at the first login
 * (LoginStateHandler, LoginOtpResponseHandler) and from the home menu.
 */
class ChangePasswordFragment : InjectableFragment(R.layout.fragment_change_password) {

    /**
     * Set by the fragment component on attach (SingletonComponentImpl.injectChangePasswordFragment).
     */
    lateinit var helper: LandingViewModel

    lateinit var binding: ChangePasswordBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChangePasswordBinding.bind(view)
        binding.setHandler(ChangePasswordHandler(this))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * 8 to 15 characters with a capital letter, a small letter, a digit and a special character
     * (the rule R.string.please_enter_valid_password states).
     */
    fun validatePassword(password: String): Boolean = PASSWORD_PATTERN.matcher(password).matches()

    /**
     * The binding's handler: the submit click reaches [fragment].
     */
    class ChangePasswordHandler(val fragment: ChangePasswordFragment)

    companion object {
        private val PASSWORD_PATTERN: Pattern =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).{8,15}$")
    }
}
