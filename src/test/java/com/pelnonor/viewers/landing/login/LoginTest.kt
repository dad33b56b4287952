package com.pelnonor.viewers.landing.login

import android.view.View
import android.widget.TextView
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
 * Login with user name and password, from the launcher through the login form: a blank
 * password is refused by the form (no call), a wrong one by the server, the right one opens home.
 * A session that the server ended is shown as expired and leads back to the login; a start after
 * it still logs in with the old token held.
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

    @Test
    fun anEmailUserNameWithAHyphenInItsDomainIsSentToTheServer() {
        flow.toLanding()
        // The form's check passes the e-mail on; the answer is the server's, not the form's.
        val answer = flow.submitLogin("accounts@northwind-logistics.example", StartFlow.CUSTOMER_PASSWORD)
        assertEquals("Invalid User Id or Password", answer)
    }

    @Test
    fun anEndedSessionShowsSessionExpiredAndLeadsBackToTheLogin() {
        flow.login()
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", 0)
        // The server ends the session (its time is up); the next call of a screen is refused.
        flow.server.state().closeSession(prefs.getString("Token", ""))
        flow.openMenu(25)
        flow.waitUntil("the session expired dialog") {
            flow.shownDialog()?.findViewById<TextView>(R.id.heading)?.text?.toString() == flow.app.getString(R.string.session_expired)
        }
        flow.shownDialog()!!.findViewById<View>(R.id.okButton)!!.performClick()

        assertTrue(flow.follow() is LandingActivity)
        flow.waitUntil("the login form") { flow.loginFragmentOrNull()?.view != null }
        assertEquals("", prefs.getString("Token", ""))
    }

    @Test
    fun aStartAfterTheSessionEndedStillLogsIn() {
        flow.login()
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", 0)
        val stale = prefs.getString("Token", "")
        flow.server.state().closeSession(stale)

        // Started again from the launcher: the splash and the login send the token of the ended
        // session, which the routes used before login answer.
        flow.launch()
        flow.toLanding()
        assertEquals(stale, prefs.getString("Token", ""))
        flow.login()
        assertEquals(1, flow.server.state().sessionCount())
    }
}
