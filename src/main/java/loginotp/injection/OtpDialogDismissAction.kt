/*
 * Dialog callback that dismisses the dialog and replaces the OTP generation screen with OTP
 * validation. It passes the mobile number and user name as the MobileNo and UserName arguments.
 */
package loginotp.injection

import android.app.Dialog
import com.pelnonor.R
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment
import androidx.core.os.bundleOf

class OtpDialogDismissAction(
    val mobileNo: String,
    val userName: String,
    val otpGenerationFragment: OtpGenerationFragment
) : (Any?) -> Unit {
    /**
     * The argument must be a Dialog; any other value, including null, makes the cast throw.
     */
    override fun invoke(dialog: Any?) {
        (dialog as Dialog).dismiss()

        val loginOtpValidationFragment = LoginOtpValidationFragment().apply {
            arguments = bundleOf(
                Pair("MobileNo", mobileNo),
                Pair("UserName", userName)
            )
        }

        // Replaces the content of the fragmentchangepassword container.
        otpGenerationFragment.initiateFragmentReplace(
            loginOtpValidationFragment,
            R.id.fragmentchangepassword
        )
    }
}
