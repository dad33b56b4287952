package com.pelnonor.viewers.home

import app.StartFlow
import com.pelnonor.viewers.profile.DtpProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * The home screen after a login (issue 4): its menu is the one of the role the login returns, a
 * menu id opens its screen, and the logout ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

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
    fun theCustomersMenuOpensAScreen() {
        flow.login()
        // The customer's menu rows of the stub, the first one (menu id 1) first.
        val menus = flow.server.state().where("menus", "LoginType", "Customer")
            .sortedBy { StubState.text(it, "MenuOrder").toInt() }
        val first = menus.first()
        assertEquals("1", StubState.text(first, "MenuId"))
        assertTrue(flow.texts().toString(), flow.texts().contains(StubState.text(first, "MenuName")))
        // The footer names the customer logged in.
        assertTrue(flow.texts().toString(), flow.texts().contains("ID: " + StartFlow.CUSTOMER_ID))

        val screen = flow.openMenu(1)
        assertNotNull(screen)
        assertTrue("menu 1 opened " + screen!!.javaClass.name, screen is DtpProfileFragment)
        assertTrue(screen.isAdded)
    }

    @Test
    fun logoutEndsTheSession() {
        val home = flow.login()
        assertEquals(1, flow.server.state().sessionCount())

        flow.logout()
        assertEquals(0, flow.server.state().sessionCount())
        assertTrue(home.isFinishing)
    }
}
