/*
 * Drives the approval screens through a full app start. Each test logs in through MerchantFlow,
 * opens dashboard menu 38 and taps rows by their visible text. It then checks both what the screen
 * shows and what the stub server stored, which proves whether a request was actually sent.
 * flow.settle and waitUntil run pending asynchronous work between steps. Validation refusals are
 * read as dialog messages and dismissed before the next action.
 */
package com.pelnonor.viewers.mo.pridatro

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment
import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * The merchant's approval screens (pridatro), from the start: the merchant's login, the
 * dashboard's menu 38 (PridaTroFragment), then its rows.
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalScreensTest {

    /**
     * Created fresh for each test in start and stopped in stop.
     */
    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    /**
     * Logs in with MerchantFlow's default credentials and opens menu 38, which is where every test
     * begins.
     */
    private fun approvals(): MerchantFlow = MerchantFlow(flow).home().also { it.openDashboardMenu(38) }

    /** Ticks the check box of a list row. */
    private fun check(list: RecyclerView, position: Int) {
        // A RecyclerView only creates holders for rows it has laid out. The list is therefore
        // sized to at least 1080 wide (a width of 0 becomes 1080) and 4000 tall before the row is
        // looked up.
        StartFlow.layOut(list, list.width.coerceAtLeast(1080), 4000)
        // Returns null when the row at that position has no holder, which becomes an assertion
        // failure naming the position.
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position")
        // Depth-first search: the view itself if it is a CompoundButton, otherwise the first match
        // among its children in child order, or null if there is none.
        fun box(v: android.view.View): CompoundButton? = v as? CompoundButton
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { box(g.getChildAt(it)) } }
        checkNotNull(box(row)) { "row $position has no check box" }.performClick()
        // Lets whatever the tick triggers run before the caller continues.
        flow.settle()
    }

    /** Fuel Redemptions: the month's pending redemption approved with a comment. */
    @Test
    fun fuelRedemptionApproved() {
        val m = approvals()
        m.tapRow("Fuel Redemptions")
        val screen = m.screen() as FuelRedemptionsFragment
        val form = screen.binding
        // Passing the screen's texts as the message shows what was actually on screen if the check
        // fails.
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("Fuel Redemptions", "From date", "To date", "Comments")))
        // the from date tapped where it shows, under its caption
        m.pickDate(StartFlow.find(screen.requireView(), "From date")!!.parent as android.view.View, 2026, 12, 1)
        flow.tap(screen.requireView(), "Search")
        flow.waitUntil("the redemptions") { form.recyclerView.adapter?.itemCount == 1 }
        check(form.recyclerView, 0)
        flow.tap(screen.requireView(), "Approve")
        // Approving without a comment is refused, and the stored status below stays Pending, so no
        // approval reached the server.
        assertEquals("Please enter the comments", flow.dialogMessage()?.trim())
        flow.dismissDialog()
        assertEquals("Pending", StubState.text(flow.server.state().find("fuelRedemptions", "RequestNumber", "FR3001"), "Status"))

        form.editEmail.setText("Checked at the pump")
        flow.tap(screen.requireView(), "Approve")
        // Polls the stub's fuelRedemptions table by RequestNumber until the status changes.
        flow.waitUntil("the approval stored") {
            StubState.text(flow.server.state().find("fuelRedemptions", "RequestNumber", "FR3001"), "Status") == "Approved"
        }
    }

    /** Fuel Redemptions: the month's pending redemption rejected for investigation, with a comment. */
    @Test
    fun fuelRedemptionRejected() {
        val m = approvals()
        m.tapRow("Fuel Redemptions")
        val screen = m.screen() as FuelRedemptionsFragment
        val form = screen.binding
        // Here the from date is picked through the tltTotalLl view.
        m.pickDate(form.tltTotalLl, 2026, 12, 1)
        flow.tap(screen.requireView(), "Search")
        flow.waitUntil("the redemptions") { form.recyclerView.adapter?.itemCount == 1 }
        check(form.recyclerView, 0)
        form.editEmail.setText("Odometer does not match")
        flow.tap(screen.requireView(), "Reject")
        flow.waitUntil("the rejection stored") {
            StubState.text(flow.server.state().find("fuelRedemptions", "RequestNumber", "FR3001"), "Status") == "Rejected"
        }
    }

    /** Reissuance approvals (fenvilio): the month's pending reissuance approved. */
    @Test
    fun reissuanceApproved() {
        val m = approvals()
        m.tapRow("Reissuance Approvals")
        val form = (m.screen() as ReissuanceFragment).binding
        // Waits for the opening load to finish, whether it shows rows or the empty view, before
        // any date is changed.
        flow.waitUntil("today's requests or none") { form.mainEmptyView.visibility == android.view.View.VISIBLE || (form.rvReissuance.adapter?.itemCount ?: 0) > 0 }
        // A to date before the from date makes Search raise the range dialog instead of fetching.
        m.pickDate(form.llToDateView, 2025, 1, 1)
        form.tvSearch.performClick()
        flow.settle()
        assertEquals("'From Date' should be less or equal to 'To Date'", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        // The to date is moved first, so the range never runs backwards between the two picks.
        m.pickDate(form.llToDateView, 2026, 12, 14)
        m.pickDate(form.llFormdateView, 2026, 12, 1)
        form.tvSearch.performClick()
        flow.waitUntil("the reissuance requests") { form.rvReissuance.adapter?.itemCount == 1 }
        // Ticking the row brings up that request's details, which the next line checks.
        check(form.rvReissuance, 0)
        // the ticked request's details, each under its caption
        assertTrue(flow.texts().containsAll(listOf("Vehicle Number", "MH12CD5678", "Vehicle Type", "Year of Registration", "Manufacturer", "Reissue Reason", "Request Status")))
        form.tvApprove.performClick()
        flow.waitUntil("the approval stored") {
            // Reissuance requests are looked up by CardNumber, and their state is kept under
            // RequestStatus.
            StubState.text(flow.server.state().find("reissuanceRequests", "CardNumber", "7010000000000029"), "RequestStatus") == "Approved"
        }
    }

    /** Reissuance approvals (fenvilio): the month's pending reissuance rejected. */
    @Test
    fun reissuanceRejected() {
        val m = approvals()
        m.tapRow("Reissuance Approvals")
        val form = (m.screen() as ReissuanceFragment).binding
        flow.waitUntil("today's requests or none") { form.mainEmptyView.visibility == android.view.View.VISIBLE || (form.rvReissuance.adapter?.itemCount ?: 0) > 0 }
        // Only the from date changes, so the to date shown on open has to cover the pending
        // request.
        m.pickDate(form.llFormdateView, 2026, 12, 1)
        form.tvSearch.performClick()
        flow.waitUntil("the reissuance requests") { form.rvReissuance.adapter?.itemCount == 1 }
        check(form.rvReissuance, 0)
        form.tvReject.performClick()
        flow.waitUntil("the rejection stored") {
            StubState.text(flow.server.state().find("reissuanceRequests", "CardNumber", "7010000000000029"), "RequestStatus") == "Rejected"
        }
    }

    /** Reset Password -> Reset Customer Password: the form refuses an empty customer ID. */
    @Test
    fun resetPasswordForACustomer() {
        val m = approvals()
        m.tapRow("Reset Password")
        // Each reset row (the stub's menus 88 and 89) shows the reset icon.
        val rows = StartFlow.recyclerViews(m.screen()!!.requireView()).single()
        flow.waitUntil("the rows' icons") {
            // The layout is repeated on every poll because rows appear only after the menu loads
            // and is laid out. Two rows are expected, each with a drawable in its icon.
            StartFlow.layOut(rows, 1080, 4000)
            rows.childCount == 2 && (0 until rows.childCount).all {
                rows.getChildAt(it)!!.findViewById<android.widget.ImageView>(com.pelnonor.R.id.itemBalanceTransferImage)!!.drawable != null
            }
        }
        m.tapRow("Reset Customer Password")
        val screen = m.screen() as ResetPasswordCustomerFragment
        screen.binding.saveButton.performClick()
        flow.settle()
        assertEquals("Customer Id is required", flow.dialogMessage()?.trim())
    }

    /** Reset Password while the server fails: its menu does not load, and the failure is shown until OK. */
    @Test
    fun resetPasswordsMenuFailingShowsTheFailure() {
        val m = approvals()
        // The override is installed before the tap, so this screen's menu request hits the
        // throwing handler.
        flow.server.route("getMobileMenuDetailsForUser") { throw IllegalStateException("menu unavailable") }
        m.tapRow("Reset Password")
        flow.waitUntil("the failure's message") { flow.dialogMessage() != null }
        // The message is compared with the app's string resource, not with the exception's text.
        assertEquals(flow.app.getString(com.pelnonor.R.string.site_is_under_maintaince), flow.dialogMessage())
        flow.dismissDialog()
        // Once OK is pressed no dialog remains, so the failure is shown only until it is
        // dismissed.
        assertNull(flow.shownDialog())
    }

    /** Reset Password -> Reset Merchant Password: the merchant's details found by its ID. */
    @Test
    fun resetPasswordForAMerchant() {
        val m = approvals()
        m.tapRow("Reset Password")
        m.tapRow("Reset Merchant Password")
        val form = (m.screen() as ResetPasswordMerchantFragment).binding
        form.tvSearch.performClick()
        flow.settle()
        // The lower-case message is the exact text this form raises for an empty merchant ID.
        assertEquals("merchant id is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        form.merchantIdInput.setText(StartFlow.MERCHANT_ID)
        form.tvSearch.performClick()
        // The merchant's registered email appearing on screen shows that the lookup returned the
        // merchant's details.
        flow.waitUntil("the merchant's details") { flow.texts().contains("ro5511@fuelstation.example") }
    }

    /** Cynelix approvals: the month's add-on requests, then a request's vehicles in the vehicle screen. */
    @Test
    fun cynelixRequestAndItsVehicles() {
        val m = approvals()
        m.tapRow("Cynelix Approvals")
        val form = (m.screen() as CyneLixFragment).binding
        // The opening load either fills the list or shows the empty text, and either outcome ends
        // the wait.
        flow.waitUntil("the last 30 days' requests or none") { form.emptyText.visibility == android.view.View.VISIBLE || (form.cyneLixList.adapter?.itemCount ?: 0) > 0 }
        // A from date later than the to date makes Search raise the from_date_after_to_date
        // message.
        m.pickDate(form.fromDateText, 2026, 12, 14)
        m.pickDate(form.toDateText, 2026, 12, 1)
        form.searchButton.performClick()
        flow.settle()
        assertEquals(flow.app.getString(com.pelnonor.R.string.from_date_after_to_date).trim(), flow.dialogMessage()?.trim())
        flow.dismissDialog()

        // The to date is moved first, so the range never runs backwards between the two picks.
        m.pickDate(form.toDateText, 2026, 12, 14)
        m.pickDate(form.fromDateText, 2026, 12, 1)
        form.searchButton.performClick()
        flow.waitUntil("the requests") { form.cyneLixList.adapter?.itemCount == 1 }
        // Taps the row's "Submit" text, which opens the vehicle screen for that request.
        m.tapRow("Submit")
        flow.waitUntil("the vehicle screen") { m.screen() is VehicleFragment && flow.texts().contains("All vehicle numbers verified on Vahan") }
    }
}
