package com.pelnonor.viewers.mo.talletix

import android.graphics.drawable.ColorDrawable
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment
import com.pelnonor.viewers.mo.brirovex.BriroVexFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment
import com.pelnonor.viewers.mo.pridatro.PridaTroFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The merchant's home (TalleTixFragment): after the merchant's login the dashboard, not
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
        assertTrue(texts.toString(), texts.containsAll(listOf(flow.app.getString(R.string.welcome), StartFlow.MERCHANT_ID, "Dordalin", "Approvals", "Terminal Requests")))
        // The user guide's image, which opens the guide, has a size to tap.
        assertTrue(m.dashboard()!!.binding.logoImage.height > 0)
        m.tapRow("Dordalin")
        assertTrue(m.screen().toString(), m.screen() is DordaLinFragment)
        coversTheDashboard(m)
    }

    /**
     * The other tiles: each opens its screen over the dashboard with the tapped menu's level-2
     * rows of the stub, covering the dashboard, and back returns to the dashboard; Customer
     * Services (36) opens the customer menu (BriroVexFragment).
     */
    @Test
    fun eachTileOpensItsScreen() {
        val m = MerchantFlow(flow).home()
        m.tapRow("Approvals")
        assertTrue(m.screen().toString(), m.screen() is PridaTroFragment)
        assertTrue(flow.texts().containsAll(listOf("Reissuance Approvals", "Cynelix Approvals", "Fuel Redemptions", "Reset Password")))
        coversTheDashboard(m)
        back(m)

        m.tapRow("Terminal Requests")
        assertTrue(m.screen().toString(), m.screen() is MoQuariVexFragment)
        assertTrue(flow.texts().containsAll(listOf("Installation Request", "View Installation Requests", "Deinstallation Request", "View Deinstallation Requests")))
        coversTheDashboard(m)
        back(m)

        m.tapRow("Customer Services")
        assertTrue(m.screen().toString(), m.screen() is BriroVexFragment)
        coversTheDashboard(m)
    }

    /** A menu added over the dashboard hides it (its avatar, its welcome line): an opaque background. */
    private fun coversTheDashboard(m: MerchantFlow) =
        assertEquals(255, (m.screen()!!.requireView().background as ColorDrawable).alpha)

    private fun back(m: MerchantFlow) {
        m.activity().onBackPressedDispatcher.onBackPressed()
        flow.settle()
        assertTrue(m.screen().toString(), m.screen() is TalleTixFragment)
    }
}
