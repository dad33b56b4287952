package com.pelnonor.viewers.mo.talletix

import app.StartFlow
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The merchant's home (TalleTixFragment, issue 8): after the merchant's login the dashboard, not
 * the customer's home, shows the merchant's level-1 menus of the stub, and a tile opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class MerchantDashboardTest {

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
    fun theDashboardShowsTheMerchantsMenus() {
        val m = MerchantFlow(flow).home()
        assertTrue(m.screen() is TalleTixFragment)
        val texts = flow.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(StartFlow.MERCHANT_ID, "Dordalin", "Approvals", "Terminal Requests")))
        m.tapRow("Dordalin")
        assertTrue(m.screen().toString(), m.screen() is DordaLinFragment)
    }
}
