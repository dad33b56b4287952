package com.pelnonor.viewers.landing.loginviaotp

import app.dialogs.showInformationDialog
import loginotp.injection.DismissDialogOnError

/**
 * Takes the check of the OTP login form: 1000 means the form passed and the OTP is asked for
 * (its reply goes to loginotp.injection.OtpGenerationResultHandler); any other value is the string
 * resource of the failed check, shown in a dialog.
 */
class OtpGenerationResultHandler(
    private val fragment: OtpGenerationFragment,
    private val userId: String,
    private val mobileNumber: String
) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        if (status == 1000) {
            fragment.viewModel.generateOtpLogin(userId, mobileNumber).observe(
                fragment.viewLifecycleOwner,
                loginotp.injection.OtpGenerationResultHandler(fragment, mobileNumber, userId)::invoke
            )
        } else {
            OtpGenerationFragment.resetProgressUi(fragment)
            fragment.activity?.showInformationDialog(
                fragment.getString(status ?: com.pelnonor.R.string.something_went_wrong_try_again),
                DismissDialogOnError.INSTANCE
            )
        }
    }
}
