package com.pelnonor.viewers.landing.login

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.landing.LandingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login with user name and password (issue 4), from the launcher through the login form: a blank
 * password is refused by the form (no call), a wrong one by the server, the right one opens home.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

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
    fun blankPasswordThenWrongPasswordAreRefusedThenTheLoginOpensHome() {
        flow.toLanding()
        val state = flow.server.state()

        // A blank password: the form's check refuses it before any call.
        val blank = flow.submitLogin(StartFlow.CUSTOMER_ID, "")
        assertEquals(flow.app.getString(R.string.password_cannot_be_blank), blank)
        assertEquals(0, state.sessionCount())
        assertFalse(flow.startedPending())
        flow.dismissDialog()

        // A wrong password: the server refuses it; the form stays.
        val wrong = flow.submitLogin(StartFlow.CUSTOMER_ID, "Wrong#0000")
        assertEquals("Invalid User Id or Password", wrong)
        assertEquals(0, state.sessionCount())
        assertFalse(flow.startedPending())
        assertTrue(flow.current is LandingActivity)
        assertTrue(flow.loginFragment().binding.loginButton.isEnabled)
        flow.dismissDialog()

        // The right password: a session opens and home shows the customer's menu.
        val home = flow.login(StartFlow.CUSTOMER_ID, StartFlow.CUSTOMER_PASSWORD)
        assertTrue(home is HomeActivity)
        assertEquals(1, state.sessionCount())
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", 0)
        assertEquals(StartFlow.CUSTOMER_ID, prefs.getString("UserId", ""))
        assertEquals("Customer", prefs.getString("LoginType", ""))
        assertTrue(state.session(prefs.getString("Token", "")!!) != null)
        assertTrue(flow.controllers.first { it.get() is LandingActivity }.get().isFinishing)
    }
}
