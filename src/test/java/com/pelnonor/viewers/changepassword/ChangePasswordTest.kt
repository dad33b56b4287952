package com.pelnonor.viewers.changepassword

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Change password (issue 6), from the home screen's options menu: the form refuses a confirmation
 * that differs from the new password; the right form sends an OTP, and the OTP changes the
 * password in the stub.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun aMismatchIsRefusedThenTheOtpChangesThePassword() {
        val home = flow.current as HomeActivity
        shadowOf(home).clickMenuItem(R.id.changePassword)
        flow.waitUntil("the change password form") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? ChangePasswordFragment)?.view != null
        }
        val form = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as ChangePasswordFragment
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)

        form.binding.oldPassword.setText(StartFlow.CUSTOMER_PASSWORD)
        form.binding.newPassword.setText("Depot@2025")
        form.binding.confirmNewPassword.setText("Depot@2026")
        form.binding.submitButton.performClick()
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.new_password_and_confirm_password_should_be_same), flow.dialogMessage())
        flow.dismissDialog()

        form.binding.confirmNewPassword.setText("Depot@2025")
        form.binding.submitButton.performClick()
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
}
