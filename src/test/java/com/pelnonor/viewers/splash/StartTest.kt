package com.pelnonor.viewers.splash

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.intro.IntroActivity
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
 * The start: the launcher activity of the manifest is the splash; past its device and
 * force-update checks and the intro of a first start, the landing screen shows the login form.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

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
    fun startsFromTheLauncherToTheLoginScreen() {
        val first = flow.launch()
        assertTrue("the launcher opens the splash, not " + first.javaClass.name, first is GlanceActivity)

        // The intro of a first start labels its skip text and its finish button, which opens the landing.
        val intro = flow.follow(timeoutMs = 20_000)
        assertTrue("after the splash came " + intro.javaClass.name, intro is IntroActivity)
        assertTrue(flow.texts().toString(), flow.texts().contains(flow.app.getString(R.string.intro_skip)))
        flow.tap(intro.window.decorView, flow.app.getString(R.string.intro_get_started))
        val landing = flow.follow()
        assertTrue(landing is LandingActivity)
        flow.waitUntil("the login form") { flow.loginFragmentOrNull()?.view != null }
        val form = flow.loginFragment().binding
        assertTrue(form.usernameField.isShown)
        assertTrue(form.passwordField.isShown)
        assertTrue(form.loginButton.isShown)
        assertEquals(null, flow.shownDialog())

        // The intro was gone through once: the next start goes from the splash to the landing.
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", 0)
        assertFalse(prefs.getBoolean("ShowIntro", true))
    }

    /** The intro's Skip leaves it for the landing screen, as its finish button does. */
    @Test
    fun theIntrosSkipOpensTheLanding() {
        flow.launch()
        val intro = flow.follow(timeoutMs = 20_000)
        assertTrue("after the splash came " + intro.javaClass.name, intro is IntroActivity)
        (intro as IntroActivity).binding.skipText.performClick()
        val landing = flow.follow()
        assertTrue(landing is LandingActivity)
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", 0)
        assertFalse(prefs.getBoolean("ShowIntro", true))
    }
}
