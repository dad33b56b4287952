package com.pelnonor.viewers.cardbalance.recharge

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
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
 * The account recharge (issue 10) from the start: the home menu "Account Balance" (4), its row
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

    /** Login, menu 4, its row 5, the recharge button: the sheet with its gateways listed. */
    private fun openRecharge(): RechargeAccountFragment {
        flow.login(CUSTOMER, PASSWORD)
        val info = flow.openMenu(4)
        assertTrue("menu 4 opened $info", info is BalanceInfoFragment)
        val rows = StartFlow.recyclerViews(info!!.requireView()).first()
        StartFlow.layOut(rows, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        flow.waitUntil("the card balance screen") { screen() is CardBalanceFragment && screen()!!.view != null }
        val balance = screen() as CardBalanceFragment
        val button = balance.binding.rechargeButton
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        flow.waitUntil("the recharge sheet's gateways") {
            (sheet()?.binding?.paymentModeList?.adapter?.itemCount ?: 0) > 0
        }
        return sheet()!!
    }

    private fun screen() = (flow.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)

    private fun sheet() = (flow.current as FragmentActivity).supportFragmentManager
        .findFragmentByTag("rechargeAccount") as? RechargeAccountFragment

    /** Types the amount, picks the gateway row of that name, taps submit. */
    private fun submit(sheet: RechargeAccountFragment, amount: String, gateway: String) {
        sheet.binding.amountInput.setText(amount)
        val list = sheet.binding.paymentModeList
        StartFlow.layOut(list, 1080, 1920)
        val names = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RadioButton>(R.id.periodSelector)!!).text.toString()
        }
        val row = names.indexOf(gateway)
        assertTrue("$gateway not in $names", row >= 0)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RadioButton>(R.id.periodSelector)!!.performClick()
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

    @Test
    fun anAmountBelowTheMinimumIsRefused() {
        val sheet = openRecharge()
        submit(sheet, "50", "PayU")
        val message = flow.dialogMessage()
        assertTrue("message: $message", message != null && message.contains("100"))
        assertEquals(null, PaymentsRoutes.gateway(flow.server).find("PNO100001"))
    }
}
