package com.pelnonor.viewers.mo.moterminalmanagement

import app.StartFlow
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * The merchant's terminal management screens (issue 8), from the start: the merchant's login,
 * the dashboard's menu 39 (MoQuariVexFragment), then its rows.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalManagementScreensTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    private fun terminals(): MerchantFlow = MerchantFlow(flow).home().also { it.openDashboardMenu(39) }

    /** Installation Request: the merchant found, a justification written, the request stored. */
    @Test
    fun installationRequestIsStored() {
        val m = terminals()
        m.tapRow("Installation Request")
        val form = (m.screen() as InstallationRequestFragment).binding
        form.titleText.performClick()
        flow.settle()
        assertEquals("Merchant ID is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        form.amountInput.setText(StartFlow.MERCHANT_ID)
        form.titleText.performClick()
        flow.settle(1500)
        println("IR1 " + flow.texts())
        form.noteInput.setText("A second pump")
        form.submitButton.performClick()
        flow.waitUntil("the stored request") { flow.server.state().table("terminalRequests").size() == 1 }
        println("IR2 " + flow.texts() + " " + flow.dialogMessage())
    }

    /** Deinstallation Request: the merchant's terminals loaded, the request marks them. */
    @Test
    fun deinstallationRequestMarksTheTerminals() {
        val m = terminals()
        m.tapRow("Deinstallation Request")
        val form = (m.screen() as NorvaTroRequestFragment).binding
        form.firstRadio.performClick()
        form.amountField.setText(StartFlow.MERCHANT_ID)
        form.subtitleView.performClick()
        flow.settle(1500)
        println("DR1 " + flow.texts())
        form.submitButton.performClick()
        flow.settle()
        assertEquals("Justification is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        form.secondInputField.setText("Outlet closing")
        form.submitButton.performClick()
        flow.settle(1500)
        println("DR2 " + flow.texts() + " " + flow.dialogMessage())
        val terminal = flow.server.state().find("terminals", "TerminalId", "T5511001")
        assertEquals("De-installation requested", StubState.text(terminal, "Status"))
    }

    /** View Installation Requests: the merchant's requests, then their list. */
    @Test
    fun installationRequestsAndTheirList() {
        val m = terminals()
        m.tapRow("View Installation Requests")
        val form = (m.screen() as ViewInstallationFragment).binding
        form.rbMerchant.performClick()
        form.enteredNumber.setText(StartFlow.MERCHANT_ID)
        m.pickDate(form.tvFromDateDatePicker, 2025, 1, 1)
        form.tvSearch.performClick()
        flow.settle(1500)
        println("VI " + flow.texts() + " " + m.screen() + " " + flow.dialogMessage())
    }

    /** View Deinstallation Requests: the merchant's requests, then their list. */
    @Test
    fun deinstallationRequestsAndTheirList() {
        val m = terminals()
        m.tapRow("View Deinstallation Requests")
        val form = (m.screen() as ViewNorvaTroRequestFragment).binding
        println("VD0 " + flow.texts())
        form.tvSearch.performClick()
        flow.settle(1500)
        println("VD " + flow.texts() + " " + m.screen() + " " + flow.dialogMessage())
    }
}
