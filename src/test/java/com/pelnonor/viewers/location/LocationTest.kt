package com.pelnonor.viewers.location

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Location of outlets, the home screen's bottom "location" button: LocationFragment
 * opens once (a second tap stacks no copy) and shows the outlets text with the stand-in for the
 * device location.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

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
    fun theBottomButtonOpensTheOutletsScreenOnce() {
        val home = flow.current as HomeActivity
        home.binding.locationLayout.performClick()
        flow.waitUntil("the location screen") { home.supportFragmentManager.findFragmentById(R.id.fragmentHome) is LocationFragment }
        assertTrue(flow.texts().contains(flow.app.getString(R.string.settings_locate_outlets)))
        assertTrue(flow.texts().contains(flow.app.getString(R.string.settings_location_stand_in)))

        home.binding.locationLayout.performClick()
        flow.settle()
        assertTrue(home.supportFragmentManager.fragments.count { it is LocationFragment } == 1)
    }
}
