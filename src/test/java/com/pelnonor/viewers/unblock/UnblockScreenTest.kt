package com.pelnonor.viewers.unblock

import app.StartFlow
import com.pelnonor.viewers.mo.brirovex.BriroVexFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * Unblock a user: the MO dashboard's menu 36 (Customer Services) lists 106, the unblock
 * item, which opens UnblockFragment. A search with neither customer ID nor user name is refused;
 * a user name without the HPC prefix is refused; a blocked customer found by its ID is unblocked
 * with the officer's remark in the stub.
 */
@RunWith(RobolectricTestRunner::class)
class UnblockScreenTest {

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
    fun anEmptySearchIsRefusedThenABlockedCustomerIsUnblocked() {
        val blocked = flow.server.state().find("customers", "UserId", BLOCKED)!!
        blocked.addProperty("Status", 0)
        val m = MerchantFlow(flow).home()
        assertTrue(m.openDashboardMenu(36) is BriroVexFragment)
        m.tapRow("Unblock User")
        val screen = m.screen() as UnblockFragment
        val binding = screen.binding

        binding.tertiaryLabel.performClick()
        flow.settle()
        assertEquals("Customer ID or UserName required ", flow.dialogMessage())
        flow.dismissDialog()

        binding.extraField.setText("abc")   // a three-letter name without the HPC prefix
        binding.tertiaryLabel.performClick()
        flow.settle()
        assertEquals("User Name should start with HPC", flow.dialogMessage())
        flow.dismissDialog()
        binding.extraField.setText("")

        binding.inputField.setText(BLOCKED)
        binding.tertiaryLabel.performClick()
        flow.waitUntil("the blocked user") { binding.footerView.text.toString() == BLOCKED }
        binding.amountField.setText("Identity checked at the outlet")
        binding.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("1", StubState.text(blocked, "Status"))
        assertEquals("Identity checked at the outlet", StubState.text(blocked, "Reason"))
    }

    companion object {
        const val BLOCKED = "2001000202"
    }
}
