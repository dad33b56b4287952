package com.pelnonor.viewers.showotp

import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Show OTP, home menu 27: a blank mobile number is refused; the number shows the OTP
 * that the stub holds for it.
 */
@RunWith(RobolectricTestRunner::class)
class ShowOtpTest {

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
    fun aBlankNumberIsRefusedThenTheWaitingOtpIsShown() {
        // An OTP waits for the customer's mobile (as a sale from an outlet's QR code leaves one).
        val otp = flow.server.state().newOtp("9800000101")
        val screen = flow.openMenu(27) as ShowOtpFragment

        screen.binding.showOtpButton.performClick()
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.mobile_number_cannot_be_blank), flow.dialogMessage())
        flow.dismissDialog()

        screen.binding.mobileNumber.setText("9800000101")
        screen.binding.showOtpButton.performClick()
        flow.waitUntil("the OTP") { screen.binding.otpText.text.toString() == otp }
    }
}
