package com.pelnonor.viewers.creditsale

import android.view.View
import app.StartFlow
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment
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
 * Dealer credit sale: a login without a customer session key (the stub's merchant) gets
 * the MO dashboard; its menu 37 (Dordalin) lists 107, which opens QuariRelSaleFragment. The form
 * refuses an empty merchant ID and says why an unknown customer has no details; a merchant and
 * customer looked up show their details and the
 * Enable button, which enables credit sale of the customer at the merchant in the stub.
 */
@RunWith(RobolectricTestRunner::class)
class CreditSaleScreenTest {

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
    fun anEmptyMerchantIdIsRefusedThenCreditSaleIsEnabled() {
        val m = MerchantFlow(flow).home()
        assertTrue(m.openDashboardMenu(37) is DordaLinFragment)
        m.tapRow("Dealer Credit Sale")
        val screen = m.screen() as QuariRelSaleFragment
        val binding = screen.binding

        // the form's heading and captions, its Search tapped by its text
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("Dealer Credit Sale", "Merchant ID", "Customer ID", "Clear")))
        flow.tap(screen.requireView(), "Search")
        assertEquals("Merchant ID is required ", flow.dialogMessage())
        flow.dismissDialog()

        // an unknown customer: the answer's message, no details
        binding.etMerchantId.setText(StartFlow.MERCHANT_ID)
        binding.etCustomerId.setText("2009999999")
        binding.btSearch.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("No customer 2009999999", flow.dialogMessage())
        assertEquals(View.GONE, binding.llViewDataList.visibility)
        flow.dismissDialog()

        binding.etCustomerId.setText(StartFlow.CUSTOMER_ID)
        binding.btSearch.performClick()
        flow.waitUntil("the customer's details") { binding.tvCustomerName.text.toString() == "Northwind Logistics" }
        assertEquals(StartFlow.MERCHANT_ID, binding.tvMerchantId.text.toString())
        // each detail under its caption
        assertTrue(flow.texts().containsAll(listOf("Zonal Office", "Regional Office", "Retail Outlet Name", "Location", "Customer Name")))
        assertEquals("Enable", binding.submit.text.toString())
        assertTrue(flow.server.state().where("creditSales", "CustomerID", StartFlow.CUSTOMER_ID).isEmpty())

        binding.submit.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Credit sale enabled", flow.dialogMessage())
        val row = flow.server.state().where("creditSales", "CustomerID", StartFlow.CUSTOMER_ID).single()
        assertEquals(StartFlow.MERCHANT_ID, StubState.text(row, "MerchantID"))
        assertEquals("1", StubState.text(row, "Enabled"))
    }
}
