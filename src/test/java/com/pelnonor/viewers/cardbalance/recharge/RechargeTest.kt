package com.pelnonor.viewers.cardbalance.recharge

import android.view.View
import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.PaymentGateway
import stub.PaymentsRoutes
import stub.StubState

/**
 * The account recharge from the start: the home menu "Account Balance" (4), its row
 * "CCMS Account Balance" (5) opens the card balance screen, its recharge button the recharge sheet;
 * an amount and a gateway picked and confirmed go to the gateway the code picks by its code.
 * The card balance screen hides its recharge button for a login with a login type (an officer's
 * "secret key"), so the customer here is the stub's self-service one, whose login type is empty.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    private lateinit var flow: StartFlow

    private companion object {
        const val CUSTOMER = "2001000303"
        const val PASSWORD = "Fleet@303"
    }

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun balance(): String =
        StubState.text(flow.server.state().find("customers", "UserId", CUSTOMER), "CCMSBalance")

    private fun openRecharge(): RechargeAccountFragment = RechargeSheet.open(flow, CUSTOMER, PASSWORD)

    /** Types the amount, picks the gateway row of that name, taps submit. */
    private fun submit(sheet: RechargeAccountFragment, amount: String, gateway: String) {
        RechargeSheet.fillIn(sheet, amount, gateway)
        sheet.binding.submitButton.performClick()
        flow.settle()
    }

    private fun confirm() {
        val dialog = flow.shownDialog() ?: throw AssertionError("no confirmation; texts " + flow.texts())
        dialog.findViewById<View>(R.id.yesButton)!!.performClick()
        flow.settle()
    }

    @Test
    fun payUGetsTheOrderUnpaid() {
        val before = balance()
        val sheet = openRecharge()
        submit(sheet, "500", "PayU")
        confirm()
        val gateway = PaymentsRoutes.gateway(flow.server)
        flow.waitUntil("the PayU order") { gateway.find("PNO100001") != null }
        flow.settle(1500)
        val order = gateway.find("PNO100001")
        assertEquals("500.00", order.amount.toPlainString())
        assertEquals(PaymentGateway.Status.UNPAID, order.status())
        assertEquals(before, balance())
        // the order goes to PayU's checkout (the served library's own screen)
        flow.waitUntil("PayU's checkout") {
            flow.startedPending()
            flow.otherIntents.any { it.component?.className == "com.payu.ui.view.activities.CheckoutActivity" }
        }
    }

    @Test
    fun hdfcOpensThePaymentOptionsUnpaid() {
        val before = balance()
        val sheet = openRecharge()
        submit(sheet, "250", "HDFC")
        confirm()
        val gateway = PaymentsRoutes.gateway(flow.server)
        flow.waitUntil("the HDFC order") { gateway.find("PNO100001") != null }
        // the gateway's merchant settings come back and the payment options screen opens
        flow.waitUntil("the payment options screen") {
            flow.startedPending()
            flow.otherIntents.any { it.component?.className == "com.zenrovex.indiasdk.PayOptionsActivity" }
        }
        val intent = flow.otherIntents.first { it.component?.className == "com.zenrovex.indiasdk.PayOptionsActivity" }
        val order = intent.getParcelableExtra<com.zenrovex.indiasdk.AvenueOrder>("orderDetails")!!
        assertEquals("PNO100001", order.orderId)
        assertEquals("250.00", order.amount)
        assertEquals(PaymentGateway.Status.UNPAID, gateway.find("PNO100001").status())
        assertEquals(before, balance())
    }

    /** On a phone whose language writes decimals with a comma the HDFC order still gets the amount. */
    @Test
    fun hdfcTakesTheAmountUnderACommaDecimalLocale() {
        val sheet = openRecharge()
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            submit(sheet, "250", "HDFC")
            confirm()
            val gateway = PaymentsRoutes.gateway(flow.server)
            flow.waitUntil("the HDFC order") { gateway.find("PNO100001") != null }
            assertEquals("250.00", gateway.find("PNO100001").amount.toPlainString())
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun anAmountBelowTheMinimumIsRefused() {
        val sheet = openRecharge()
        submit(sheet, "50", "PayU")
        val message = flow.dialogMessage()
        assertTrue("message: $message", message != null && message.contains("100"))
        assertEquals(null, PaymentsRoutes.gateway(flow.server).find("PNO100001"))
    }
}
