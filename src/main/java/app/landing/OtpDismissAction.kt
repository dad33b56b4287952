/*
 * Function-typed dialog callback that dismisses the dialog, then passes a new LoginFragment and
 * R.id.fragmentLogin to the fragment's initiateFragmentReplace.
 */
package app.landing

import android.app.Dialog
import com.pelnonor.R
import com.pelnonor.viewers.landing.OtpValidationFragment
import com.pelnonor.viewers.landing.login.LoginFragment

class OtpDismissAction(private val fragment: OtpValidationFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.initiateFragmentReplace(LoginFragment(), R.id.fragmentLogin)
    }
}
