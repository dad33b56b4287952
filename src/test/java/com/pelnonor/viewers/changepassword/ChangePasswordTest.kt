package com.pelnonor.viewers.changepassword

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.landing.LandingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Change password, from the home screen's options menu: the form refuses a confirmation
 * that differs from the new password; the right form sends an OTP, and the OTP changes the
 * password in the stub. The first login's change (from the login form) ends the first login: the
 * new password opens home.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun aMismatchIsRefusedThenTheOtpChangesThePassword() {
        flow.login()
        val home = flow.current as HomeActivity
        shadowOf(home).clickMenuItem(R.id.changePassword)
        flow.waitUntil("the change password form") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? ChangePasswordFragment)?.view != null
        }
        val form = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as ChangePasswordFragment
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)

        type(form, StartFlow.CUSTOMER_PASSWORD, "Depot@2025", "Depot@2026")
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.new_password_and_confirm_password_should_be_same), flow.dialogMessage())
        flow.dismissDialog()

        type(form, StartFlow.CUSTOMER_PASSWORD, "Depot@2025", "Depot@2025")
        flow.waitUntil("the OTP to be sent") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.otp_sent_successfully), flow.dialogMessage())
        flow.dismissDialog()
        flow.waitUntil("the OTP check") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? ChangePasswordOtpValidationFragment)?.view != null
        }
        val check = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as ChangePasswordOtpValidationFragment
        check.binding.otpView.setOtp(flow.server.state().lastOtp("password:" + StartFlow.CUSTOMER_ID)!!)
        check.binding.submitButton.performClick()
        flow.waitUntil("the password to change") { user.get("Password").asString == "Depot@2025" }
    }

    /** Types under the captions Old, New and Confirm (the views of those ids) and taps Submit. */
    private fun type(form: ChangePasswordFragment, old: String, new: String, confirm: String) {
        val view = form.requireView()
        view.findViewById<EditText>(R.id.oldPassword)!!.setText(old)
        view.findViewById<EditText>(R.id.newPassword)!!.setText(new)
        view.findViewById<EditText>(R.id.confirmNewPassword)!!.setText(confirm)
        view.findViewById<View>(R.id.submitButton)!!.performClick()
    }

    /** The form or OTP check of type [T] in the landing screen's change-password container. */
    private inline fun <reified T : Fragment> shownAtLanding(): T {
        flow.waitUntil("a " + T::class.java.simpleName) {
            ((flow.current as LandingActivity).supportFragmentManager.findFragmentById(R.id.fragmentchangepassword) as? T)?.view != null
        }
        return (flow.current as LandingActivity).supportFragmentManager.findFragmentById(R.id.fragmentchangepassword) as T
    }

    @Test
    fun theFirstLoginsChangeOfPasswordLetsTheNewOneOpenHome() {
        val userId = "2001000202"
        flow.toLanding()
        val login = flow.loginFragment().binding
        login.usernameField.setText(userId)
        login.passwordField.setText("Haul#2024")
        login.loginButton.performClick()
        val form = shownAtLanding<ChangePasswordFragment>()

        type(form, "Haul#2024", "Route@2025", "Route@2025")
        flow.waitUntil("the OTP to be sent") { flow.dialogMessage() != null }
        flow.dismissDialog()
        val check = shownAtLanding<ChangePasswordOtpValidationFragment>()
        check.binding.otpView.setOtp(flow.server.state().lastOtp("password:$userId")!!)
        check.binding.submitButton.performClick()
        flow.waitUntil("the change") { flow.dialogMessage() == "Password changed successfully" }
        flow.dismissDialog()

        // The landing screen anew; the new password opens home, not the change-password form.
        flow.follow() as LandingActivity
        flow.waitUntil("the login form") { flow.loginFragmentOrNull()?.view != null }
        assertTrue(flow.login(userId, "Route@2025") is HomeActivity)
    }
}
