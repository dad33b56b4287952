package com.pelnonor.viewers.cardbalance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.StartFlow
import app.state2.ResultStatus
import com.pelnonor.R
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment
import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.PaymentGateway
import stub.PaymentsRoutes

/**
 * The customer's balance screens through the home menu: Balance Info (menu 4) ->
 * Balance Summary (code 5) shows the account balance the stub holds; its recharge button opens the
 * recharge sheet, which refuses an empty amount and hands a confirmed recharge to the PayU
 * checkout (the gateway stand-in leaves the order unpaid).
 */
@RunWith(RobolectricTestRunner::class)
class CardBalanceScreenTest {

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
    fun balanceSummaryShowsTheAccountBalance() {
        val balance = openCardBalance()
        val amount = balance.getString(R.string.dynamic_amount, "25000.00")
        flow.waitUntil("the balance header") { balance.binding.cardBalanceMsg.text.toString() == amount }
        // The rows below it: the account balance and the total on the customer's two cards.
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("CCMSBalance:", "TotalCardBalance:", "₹ 5700.00")))
        // the balance at the top under its caption
        assertTrue(flow.texts().toString(), flow.texts().indexOf("Customer Balance") == flow.texts().indexOf(amount) - 1)
    }

    @Test
    fun rechargeRefusesAnEmptyAmountThenHandsOnToPayU() {
        val balance = openCardBalance()
        balance.binding.rechargeButton.performClick()
        flow.waitUntil("the recharge sheet with its gateways") { sheet()?.adapter != null }
        val sheet = sheet()!!
        flow.tap(sheet.binding.root, "PayU")
        assertEquals("12", sheet.selectedGatewayId)

        flow.tap(sheet.binding.root, "Submit")
        assertEquals(balance.getString(R.string.amount_is_required_), flow.dialogMessage())
        assertNull(PaymentsRoutes.gateway(flow.server).find("PNO100001"))
        flow.dismissDialog()

        sheet.binding.amountInput.setText("500")
        sheet.binding.submitButton.performClick()
        flow.settle()
        val confirm = flow.shownDialog() ?: throw AssertionError("no confirmation; texts " + flow.texts())
        confirm.findViewById<View?>(R.id.yesButton)!!.performClick()
        flow.waitUntil("the PayU checkout") { flow.startedPending(); flow.otherIntents.isNotEmpty() }
        val order = PaymentsRoutes.gateway(flow.server).find("PNO100001")
        assertNotNull(order)
        assertEquals("2001000101", order!!.customerId)
        assertEquals(0, order.amount.compareTo(java.math.BigDecimal("500")))
        assertEquals(PaymentGateway.Status.UNPAID, order.status())
        assertTrue(flow.otherIntents.last().component.toString(), flow.otherIntents.last().component!!.className.startsWith("com.payu"))
    }

    /** A payment that its verification finds unpaid reaches the recharge as an error; a paid one as success. */
    @Test
    fun anUnpaidPaymentIsReportedAsAnError() {
        val balance = openCardBalance()
        balance.onTransactionResponse(Bundle().apply {
            putString("verified_order_status", "Unsuccessful")
            putString("verified_order_status_desc", "Payment not received")
        })
        assertEquals(Pair(ResultStatus.ERROR, "Payment not received"), balance.getCardBalanceViewModel().transactionEvent.value)
        balance.onTransactionResponse(Bundle().apply { putString("verified_order_status", "Success") })
        assertEquals(ResultStatus.SUCCESS, balance.getCardBalanceViewModel().transactionEvent.value!!.first)
    }

    private fun openCardBalance(): CardBalanceFragment {
        flow.login()
        val info = flow.openMenu(4)
        assertTrue("menu 4 opened $info", info is BalanceInfoFragment)
        flow.tap(info!!.requireView(), "Balance Summary")
        flow.waitUntil("the balance summary") { shown() is CardBalanceFragment && !flow.texts().isEmpty() }
        return shown() as CardBalanceFragment
    }

    private fun shown(): Fragment? = (flow.current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)

    private fun sheet(): RechargeAccountFragment? =
        (flow.current as HomeActivity).supportFragmentManager.fragments.filterIsInstance<RechargeAccountFragment>().firstOrNull()
}
