package com.pelnonor.viewers.landing

import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.landing.forgotpassword.ForgotPasswordFragment
import com.pelnonor.viewers.landing.login.LoginFragment
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The landing screen's jobs before login, from the launcher: forgot password and track
 * application (links of the login form), login by OTP (the OTP tab). Each form first refuses a
 * field left empty, without a call. The new password of a forgotten one logs in.
 */
@RunWith(RobolectricTestRunner::class)
class LandingLinksTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.toLanding()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    /** The fragment shown in the landing screen's form container, once it is of type [T]. */
    private inline fun <reified T : Fragment> shown(container: Int = R.id.fragmentLogin): T {
        flow.waitUntil("a " + T::class.java.simpleName) {
            val f = (flow.current as LandingActivity).supportFragmentManager.findFragmentById(container)
            f is T && f.view != null
        }
        return (flow.current as LandingActivity).supportFragmentManager.findFragmentById(container) as T
    }

    private fun awaitDialog(): String? {
        flow.waitUntil("a dialog") { flow.dialogMessage() != null }
        return flow.dialogMessage()
    }

    @Test
    fun forgotPasswordSendsAnOtpAndItsCheckSetsANewPasswordThatLogsIn() {
        flow.loginFragment().binding.titleText.performClick()
        val form = shown<ForgotPasswordFragment>()

        form.binding.userNameInput.setText(StartFlow.CUSTOMER_ID)
        form.binding.forgotSubmitButton.performClick()
        assertEquals(flow.app.getString(R.string.email_id_is_required), awaitDialog())
        assertNull(flow.server.state().lastOtp("forgot:" + StartFlow.CUSTOMER_ID))
        flow.dismissDialog()

        form.binding.emailInput.setText("accounts@northwind-logistics.example")
        form.binding.forgotSubmitButton.performClick()
        val check = shown<OtpValidationFragment>()
        val otp = flow.server.state().lastOtp("forgot:" + StartFlow.CUSTOMER_ID)!!
        check.binding.otpView.setOtp(otp)
        check.binding.submitButton.performClick()
        assertEquals("A new password is sent to the registered e-mail id", awaitDialog())

        // The new password of the e-mail logs in; the old one no longer does.
        val password = flow.server.state().lastOtp("newPassword:" + StartFlow.CUSTOMER_ID)!!
        flow.dismissDialog()
        shown<LoginFragment>()
        assertEquals("Invalid User Id or Password", flow.submitLogin(StartFlow.CUSTOMER_ID, StartFlow.CUSTOMER_PASSWORD))
        flow.dismissDialog()
        assertTrue(flow.login(StartFlow.CUSTOMER_ID, password) is HomeActivity)
    }

    @Test
    fun loginByOtpOpensHome() {
        (flow.current as LandingActivity).binding.subtitleView.performClick()
        val form = shown<OtpGenerationFragment>()
        // The version line under the form, as the login form has it.
        assertEquals("Version 1.0", form.binding.versionBuild.text.toString())

        form.binding.userName.setText(StartFlow.CUSTOMER_ID)
        form.binding.login.performClick()
        assertTrue(awaitDialog() != null)
        assertNull(flow.server.state().lastOtp(StartFlow.CUSTOMER_ID))
        flow.dismissDialog()

        form.binding.password.setText("9800000101")
        form.binding.login.performClick()
        // The OTP sent is told in a dialog; its button opens the OTP check over the form.
        awaitDialog()
        flow.dismissDialog()
        val check = shown<LoginOtpValidationFragment>(R.id.fragmentchangepassword)
        check.binding.otpView.setOtp(flow.server.state().lastOtp(StartFlow.CUSTOMER_ID)!!)
        check.binding.submitButton.performClick()
        val home = flow.follow()
        assertTrue(home is HomeActivity)
        assertEquals(1, flow.server.state().sessionCount())
    }

    @Test
    fun trackApplicationShowsTheFormsStatus() {
        flow.loginFragment().binding.labelText.performClick()
        val form = shown<TrackApplicationFragment>()

        form.binding.emailEditText.setText("Northwind Logistics")
        form.binding.submitButton.performClick()
        assertTrue(awaitDialog() != null)
        flow.dismissDialog()

        form.binding.chooseActionTV.setText("400100101")
        form.binding.submitButton.performClick()
        flow.waitUntil("the form's status") { flow.texts().contains("Cards delivered") }
    }
}
