package com.pelnonor.viewers.mo.moterminalmanagement

import android.view.View
import android.widget.TextView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationListFragment
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment.ViewNorvaTroListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.StubState

/**
 * The merchant's terminal management screens, from the start: the merchant's login,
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

    /**
     * Installation Request: the merchant found (its outlet's fields shown), a justification
     * written, the request stored; View Installation Requests lists it on open (no ID: every
     * merchant's requests of today), and its row opens with the search panel open.
     */
    @Test
    fun installationRequestIsStoredAndListed() {
        val m = terminals()
        m.tapRow("Installation Request")
        val form = (m.screen() as InstallationRequestFragment).binding
        form.titleText.performClick()
        flow.settle()
        assertEquals("Merchant ID is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        form.amountInput.setText(StartFlow.MERCHANT_ID)
        form.titleText.performClick()
        flow.waitUntil("the merchant and its terminals") {
            flow.texts().containsAll(listOf("Plot 14, Mumbai-Pune Highway, Wakad", "Maharashtra", "T5511001", "T5511002"))
        }
        // the heading stays; the outlet and its terminals under their headings, each value under
        // its caption; both issuance types take room on the line
        assertTrue(flow.texts().containsAll(listOf("Terminal installation request", "Merchant details", "Retail Outlet Name", "Address", "District",
            "Terminal details", "Terminal ID", "Last Month Spends", "Status", "Terminal issuance type")))
        StartFlow.layOut(flow.current.window.decorView, 1080, 2200)
        assertTrue(form.cashRadio.width > 0 && form.cardRadio.width > 0)
        form.noteInput.setText("A second pump")
        form.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("A second pump", StubState.text(flow.server.state().table("terminalRequests")[0].asJsonObject, "Justification"))
        flow.dismissDialog()

        m.tapRow("View Installation Requests")
        val view = (m.screen() as ViewInstallationFragment).binding
        flow.waitUntil("today's request") { view.recyclerViewTerminalDetails.adapter?.itemCount == 1 }
        m.tapRow("View installation requests") // the heading opens the search panel
        m.tapRow("Pending")
        flow.waitUntil("the request's screen") { m.screen() is ViewInstallationListFragment && flow.texts().contains("A second pump") }
    }

    /**
     * Deinstallation Request: an unknown merchant refused with the stub's reason; the merchant's
     * terminals loaded, the request marks them.
     */
    @Test
    fun deinstallationRequestMarksTheTerminals() {
        val m = terminals()
        m.tapRow("Deinstallation Request")
        val form = (m.screen() as NorvaTroRequestFragment).binding
        // the merchant ID asked on open: its search goes by the ID typed, no radio tapped
        form.amountField.setText("3999999999")
        form.subtitleView.performClick()
        flow.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "No merchant found" }

        form.amountField.setText(StartFlow.MERCHANT_ID)
        form.subtitleView.performClick()
        flow.waitUntil("the merchant's terminals") { flow.texts().contains("T5511001") }
        assertTrue(flow.texts().containsAll(listOf("Merchant Name", "Retail Outlet Name", "Address", "Terminal ID", "Created Date", "Zonal Office")))
        form.submitButton.performClick()
        flow.settle()
        assertEquals("Justification is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        form.secondInputField.setText("Outlet closing")
        form.submitButton.performClick()
        flow.waitUntil("the request stored") {
            StubState.text(flow.server.state().find("terminals", "TerminalId", "T5511001"), "Status") == "De-installation requested"
        }
    }

    /**
     * View Installation Requests: the merchant's requests of the period, those of a terminal (its
     * merchant's), then one of them in its list screen, and back, the period again.
     */
    @Test
    fun installationRequestsAndTheirList() {
        val m = terminals()
        m.tapRow("View Installation Requests")
        val form = (m.screen() as ViewInstallationFragment).binding
        flow.waitUntil("today's requests or none") { form.mainEmptyView.visibility == View.VISIBLE || (form.recyclerViewTerminalDetails.adapter?.itemCount ?: 0) > 0 }
        form.rbMerchant.performClick()
        form.enteredNumber.setText(StartFlow.MERCHANT_ID)
        m.pickDate(form.tvToDateDatePicker, 2025, 1, 1)
        form.tvSearch.performClick()
        flow.settle()
        assertEquals("'From Date' should be less or equal to 'To Date'", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        m.pickDate(form.tvFromDateDatePicker, 2025, 1, 1)
        m.pickDate(form.tvToDateDatePicker, 2026, 12, 1)
        form.tvSearch.performClick()
        flow.waitUntil("the requests") { form.recyclerViewTerminalDetails.adapter?.itemCount == 2 }
        form.rbTerminal.performClick()
        // the dates under their captions; the terminal's field says what it takes
        val root = m.screen()!!.requireView()
        assertTrue(listOf("From date", "To date").all { StartFlow.find(root, it) != null } && form.etTerminalId.hint.toString() == "Terminal ID")
        form.etTerminalId.setText("T5511002")
        form.tvSearch.performClick()
        flow.waitUntil("the terminal's request") { form.recyclerViewTerminalDetails.adapter?.itemCount == 1 }
        // the row's values under their captions; a tap on its terminal ID opens it
        assertEquals(listOf("Retail Outlet Name", "Highway Fuels Pune", "Status", "Requested", "Terminal ID", "T5511002"),
            ArrayList<String>().also { StartFlow.texts(form.recyclerViewTerminalDetails, it) })
        flow.tap(form.recyclerViewTerminalDetails, "T5511002")
        flow.waitUntil("the request's screen, each value under its caption") {
            m.screen() is ViewInstallationListFragment && flow.texts().containsAll(listOf("Installation request details", "Terminal ID", "T5511002", "Created Date", "2026-11-20", "Terminal Type", "POS"))
        }
        // back, the requests' screen shows the period it lists, not today
        m.activity().onBackPressedDispatcher.onBackPressed()
        flow.waitUntil("the requests' screen again") { (m.screen() as? ViewInstallationFragment)?.view != null }
        val again = (m.screen() as ViewInstallationFragment).binding
        assertEquals(listOf("01-01-2025", "01-12-2026"), listOf(again.tvFromDateDatePicker.text.toString(), again.tvToDateDatePicker.text.toString()))
    }

    /**
     * A de-installation requested by terminal id (no merchant id) by another merchant officer, then
     * View Deinstallation Requests: it lists today's request on open (no ID: every merchant's of
     * today); a refused range is not fetched; the requests made in the period (today's, none
     * before), and that one in its list screen with the day it was made and who asked.
     */
    @Test
    fun deinstallationByTerminalAndTheList() {
        val m = MerchantFlow(flow).home("3005000029", "Pump@5529").also { it.openDashboardMenu(39) }
        m.tapRow("Deinstallation Request")
        val request = (m.screen() as NorvaTroRequestFragment).binding
        request.secondRadio.performClick()
        request.inputField.setText("T5511001")
        request.subtitleView.performClick()
        flow.waitUntil("the terminal") { request.terminalDetailsList.adapter?.itemCount == 1 }
        request.secondInputField.setText("Outlet closing")
        request.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Terminal de-installation request submitted", flow.dialogMessage())
        flow.dismissDialog()

        m.tapRow("View Deinstallation Requests")
        val form = (m.screen() as ViewNorvaTroRequestFragment).binding
        flow.waitUntil("today's request") { form.recyclerViewTerminalDetails.adapter?.itemCount == 1 }
        // The to-date picker refuses a date before the from date (today) at once.
        m.pickDate(form.tvToDateDatePicker, 2025, 1, 1)
        assertEquals("'From Date' should be less or equal to 'To Date'", flow.dialogMessage()?.trim())
        flow.dismissDialog()
        val shown = form.recyclerViewTerminalDetails.adapter
        form.tvSearch.performClick()
        flow.settle()
        assertEquals("'From Date' should be less or equal to 'To Date'", flow.dialogMessage()?.trim())
        flow.dismissDialog()
        assertSame(shown, form.recyclerViewTerminalDetails.adapter)

        m.pickDate(form.tvFromDateDatePicker, 2025, 1, 1)
        form.tvSearch.performClick()
        flow.waitUntil("none in 2025") { form.mainEmptyView.visibility == View.VISIBLE }
        val today = java.time.LocalDate.now()
        m.pickDate(form.tvToDateDatePicker, today.year, today.monthValue, today.dayOfMonth)
        form.tvSearch.performClick()
        flow.waitUntil("the request again") { form.recyclerViewTerminalDetails.visibility == View.VISIBLE }
        flow.tap(form.recyclerViewTerminalDetails, "T5511001")
        flow.waitUntil("the request's screen, each value under its caption") {
            m.screen() is ViewNorvaTroListFragment &&
                flow.texts().containsAll(listOf("De-installation request details", "Terminal ID", "T5511001", "Request Date", today.toString(), "Modified By"))
        }
        val details = m.screen()!!.requireView()
        assertEquals(listOf("3005000029", "3005000029"), listOf(R.id.tvCreatedBy, R.id.tvModifiedBy).map { details.findViewById<TextView>(it)!!.text.toString() })
    }
}
