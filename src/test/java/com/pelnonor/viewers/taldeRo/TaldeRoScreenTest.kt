/*
 * Checks the IAC generation screen reached from the merchant dashboard against the stub. The test
 * taps Generate with no merchant ID and expects the local refusal with no stored IAC. It then
 * generates one for the test merchant, reads the stub's stored IAC and expects the screen's
 * details to contain it.
 */
package com.pelnonor.viewers.taldeRo

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * The IAC of a merchant: the MO dashboard's menu 39 (Terminal Requests) lists 108, which
 * opens TaldeRoFragment. An empty merchant ID is refused; a generated IAC is kept by the stub and
 * shown on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TaldeRoScreenTest {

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
    fun anEmptyMerchantIdIsRefusedThenAnIacIsGenerated() {
        val m = MerchantFlow(flow).home()
        assertTrue(m.openDashboardMenu(39) is MoQuariVexFragment)
        m.tapRow("Generate IAC")
        val screen = m.screen() as TaldeRoFragment

        // settle is enough here because the refusal comes without waiting for the server.
        screen.binding.generateIacButton.performClick()
        flow.settle()
        assertEquals(screen.getString(R.string.please_enter_merchant_id), flow.dialogMessage())
        flow.dismissDialog()
        // No stored IAC shows the empty ID never reached the stub.
        assertTrue(flow.server.state().table("iacs").isEmpty)

        screen.binding.iacMerchantId.setText(StartFlow.MERCHANT_ID)
        screen.binding.generateIacButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("IAC generated successfully", flow.dialogMessage())
        // Reads back the IAC the stub kept for this merchant, so the check does not depend on how
        // it was generated.
        val iac = StubState.text(flow.server.state().find("iacs", "MerchantId", StartFlow.MERCHANT_ID)!!, "IAC")
        // The failure message is the shown details text itself.
        assertTrue(screen.binding.iacDetails.text.toString(), screen.binding.iacDetails.text.toString().contains(iac))
    }
}
