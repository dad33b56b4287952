package com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * Cynelix's vehicle screen (VehicleFragment): an add-on card request's vehicles, opened
 * from the month's requests of Approvals -> Cynelix Approvals; a vehicle verified on Vahan, the
 * request approved or rejected.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    private fun status(): String = StubState.text(flow.server.state().find("cyneLixRequests", "FormNumber", "400100205"), "Status")

    /** The vehicle screen of the month's pending request. */
    private fun vehicles(): Pair<MerchantFlow, VehicleFragment> {
        val m = MerchantFlow(flow).home()
        m.openDashboardMenu(38)
        m.tapRow("Cynelix Approvals")
        val form = (m.screen() as CyneLixFragment).binding
        flow.waitUntil("the last 30 days' requests or none") { form.emptyText.visibility == android.view.View.VISIBLE || (form.cyneLixList.adapter?.itemCount ?: 0) > 0 }
        m.pickDate(form.toDateText, 2026, 12, 14)
        m.pickDate(form.fromDateText, 2026, 12, 1)
        form.searchButton.performClick()
        flow.waitUntil("the requests") { form.cyneLixList.adapter?.itemCount == 1 }
        m.tapRow("Submit")
        flow.waitUntil("the vehicles") { (m.screen() as? VehicleFragment)?.validateDetails?.size == 1 }
        return m to (m.screen() as VehicleFragment)
    }

    /** A vehicle verified on Vahan; the approval refused until then, then approved with a justification. */
    @Test
    fun vehicleVerifiedThenRequestApproved() {
        val (m, screen) = vehicles()
        val form = screen.binding!!
        // the vehicle's values, each under its caption
        assertTrue(flow.texts().containsAll(listOf("Card Identifier", "BP-VAN-02", "Mobile Number", "Manufacturer", "Vehicle Number", "GJ05GH3456", "Vehicle Type", "Year of Registration")))
        form.editText.setText("Documents checked")
        form.titleText.performClick()
        flow.settle()
        assertEquals(flow.app.getString(R.string.vehicle_no_is_not_verified), flow.dialogMessage()?.trim())
        flow.dismissDialog()
        assertEquals("Pending", status())

        m.tapRow("Verify")
        flow.waitUntil("Vahan's answer") { flow.dialogMessage() == "Vehicle GJ05GH3456 verified on Vahan" }
        flow.dismissDialog()
        assertEquals(true, screen.checkStates["GJ05GH3456"])

        form.titleText.performClick()
        flow.waitUntil("the approval stored") { status() == "Approved" }
        flow.waitUntil("the answer") { flow.dialogMessage() == "Add-on card request approved" }
    }

    /** The request rejected with a justification (an empty one refused first). */
    @Test
    fun requestRejected() {
        val (_, screen) = vehicles()
        val form = screen.binding!!
        form.subtitleText.performClick()
        flow.settle()
        assertEquals("Justification is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        form.editText.setText("Vehicle not owned by the customer")
        form.subtitleText.performClick()
        flow.waitUntil("the rejection stored") { status() == "Rejected" }
    }
}
