/*
 * Drives the real login and home menu through StartFlow, then reads the stub server's customer
 * record through StubState, so each check covers both what the screen shows and what the server
 * stored. The expected figures are the stub's seeded values, so each test gets a fresh server in
 * start() and stops it in stop().
 */
package com.pelnonor.viewers.loyalty

import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.StubState

/**
 * Loyalty through the home menu: menu 18 shows the customer's Drivestars from the stub;
 * the form refuses empty points, then redeeming 200 of them moves them to the account balance.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    @Test
    fun redeemingRefusesEmptyPointsThenMovesThemToTheAccount() {
        flow.login()
        val screen = flow.openMenu(18)
        assertTrue("menu 18 opened $screen", screen is LoyaltyFragment)
        val loyalty = screen as LoyaltyFragment
        flow.waitUntil("the Drivestars held") { flow.texts().any { it.contains("500") } }

        assertTrue(flow.texts().containsAll(listOf("Customer Name", "Available Points", "Points to Redeem")))
        flow.tap(loyalty.requireView(), "Submit")
        assertEquals(loyalty.getString(R.string.loyalty_points_required), ShadowToast.getTextOfLatestToast())
        // The refused submit made no call, so the stub's balance is still its seeded 25000.00.
        assertEquals("25000.00", ccms())

        loyalty.binding!!.pointsValueEditText.setText("200")
        loyalty.binding!!.submit.performClick()
        // Waits on the server's record rather than the screen, because the redemption answers
        // asynchronously; 25000.00 plus 200 gives 25200.00, and 500 minus 200 leaves 300
        // Drivestars.
        flow.waitUntil("the redemption") { ccms() != "25000.00" }
        assertEquals("25200.00", ccms())
        assertEquals("300", StubState.text(customer(), "Drivestars").substringBefore('.'))
    }

    @Test
    fun pointsAboveAFractionalBalanceAreCutToTheWholePointsHeld() {
        // Set before the login so that the screen loads a fractional balance of 120.6 Drivestars.
        customer().addProperty("Drivestars", "120.6")
        flow.login()
        val loyalty = flow.openMenu(18) as LoyaltyFragment
        flow.waitUntil("the Drivestars held") { loyalty.binding!!.congratulationText.text.toString() == "120.6" }

        loyalty.binding!!.pointsValueEditText.setText("150")
        // Typing 150 against 120.6 held is cut to the 120 whole points, and congratulationPoints
        // then reads 1.
        assertEquals("120", loyalty.binding!!.pointsValueEditText.text.toString())
        assertEquals("1", loyalty.binding!!.congratulationPoints.text.toString())
    }

    private fun customer() = flow.server.state().find("customers", "UserId", StartFlow.CUSTOMER_ID)

    private fun ccms() = StubState.text(customer(), "CCMSBalance")
}
