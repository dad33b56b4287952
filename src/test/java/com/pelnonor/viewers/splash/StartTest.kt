package com.pelnonor.viewers.splash

import app.StartFlow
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
 * The start (issue 4): the launcher activity of the manifest is the splash; past its device and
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

        val landing = flow.toLanding()
        assertTrue(flow.controllers.any { it.get() is IntroActivity })
        assertTrue(landing is LandingActivity)
        val form = flow.loginFragment().binding
        assertTrue(form.usernameField.isShown)
        assertTrue(form.passwordField.isShown)
        assertTrue(form.loginButton.isShown)
        assertEquals(null, flow.shownDialog())

        // The intro was gone through once: the next start goes from the splash to the landing.
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", 0)
        assertFalse(prefs.getBoolean("ShowIntro", true))
    }
}
