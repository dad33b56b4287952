package com.pelnonor.viewers.unblockprelogin

import android.view.View
import app.StartFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Unblock before login: the login form's "unblock user" link opens
 * UnblockPreLoginActivity; a blocked user asks for an OTP to the registered mobile and unblocks
 * with it. The form refuses a missing mobile number without a call.
 */
@RunWith(RobolectricTestRunner::class)
class UnblockPreLoginTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    /** Three wrong passwords at the login form block the user: the right one is refused then too. */
    @Test
    fun threeWrongPasswordsBlockTheUserWhoUnblocksWithTheOtp() {
        val userId = "2001000202"
        val user = flow.server.state().user(userId)
        flow.toLanding()
        for (wrong in listOf("Haul#0001", "Haul#0002")) {
            assertEquals("Invalid User Id or Password", flow.submitLogin(userId, wrong))
            flow.dismissDialog()
        }
        val blocked = "User blocked after 3 wrong passwords"
        assertEquals(blocked, flow.submitLogin(userId, "Haul#0003"))
        flow.dismissDialog()
        assertEquals(blocked, flow.submitLogin(userId, "Haul#2024"))
        flow.dismissDialog()
        assertEquals("0", user.get("Status").asString)

        flow.loginFragment().binding.linkText.performClick()
        val screen = flow.follow() as UnblockPreLoginActivity

        screen.binding.customerIdInput.setText(userId)
        screen.binding.generateOtpButton.performClick()
        assertEquals("Mobile No required ", ShadowToast.getTextOfLatestToast())
        assertNull(flow.server.state().lastOtp("unblock:$userId"))

        screen.binding.mobileNoInput.setText("9800000202")
        screen.binding.generateOtpButton.performClick()
        flow.waitUntil("the OTP entry") { screen.binding.otpInput.visibility == View.VISIBLE }
        screen.binding.otpInput.setText(flow.server.state().lastOtp("unblock:$userId"))
        screen.binding.submitButton.performClick()
        flow.waitUntil("the screen to close") { screen.isFinishing }
        assertEquals("1", user.get("Status").asString)
        assertTrue(ShadowToast.shownToastCount() > 0)
    }
}
