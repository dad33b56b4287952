package com.pelnonor.viewers.cardbalance.recharge

import android.os.Bundle
import android.view.View
import app.StartFlow
import com.paytm.pgsdk.TransactionManager
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment
import `in`.juspay.hyperinteg.HyperServiceHolder
import org.json.JSONObject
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
import java.math.BigDecimal
import java.util.Locale

/**
 * The account recharge through Paytm (gateway 53, picked from the list) and Juspay (gateway 267,
 * which the sheet picks by itself when the server lists it, as the stub does for its customer
 * 2001000404): the orders the app's backend opens, the hand-off to the SDK stand-ins (which answer
 * unpaid) and the result the card balance screen shows. Paid only where the test marks the order paid at the gateway and sets the SDK's answer.
 */
@RunWith(RobolectricTestRunner::class)
class PaytmJuspayRechargeTest {

    private lateinit var flow: StartFlow

    private companion object {
        const val CUSTOMER = "2001000303"
        const val PASSWORD = "Fleet@303"
        /** The stub's customer whose gateway is Juspay. */
        const val JUSPAY_CUSTOMER = "2001000404"
        const val JUSPAY_PASSWORD = "Fleet@404"
        /** The first order the stub's gateway opens. */
        const val ORDER = "PNO100001"
    }

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        TransactionManager.answerNextWith(null)
        HyperServiceHolder.answerNextWith(null)
        flow.stop()
    }

    private fun balance(customer: String = CUSTOMER): BigDecimal =
        BigDecimal(StubState.text(flow.server.state().find("customers", "UserId", customer), "CCMSBalance"))

    private fun gateway(): PaymentGateway = PaymentsRoutes.gateway(flow.server)

    private fun screen() = RechargeSheet.screen(flow)

    private fun openRecharge(): RechargeAccountFragment = RechargeSheet.open(flow, CUSTOMER, PASSWORD)

    /** Types the amount, picks the gateway row of that name when given, submits and confirms. */
    private fun recharge(sheet: RechargeAccountFragment, amount: String, gateway: String?) {
        RechargeSheet.fillIn(sheet, amount, gateway)
        sheet.binding.submitButton.performClick()
        flow.waitUntil("the confirmation") { flow.shownDialog()?.findViewById<View>(R.id.yesButton) != null }
        flow.shownDialog()!!.findViewById<View>(R.id.yesButton)!!.performClick()
    }

    @Test
    fun paytmGetsTheOrderAndAnswersUnpaid() {
        val before = balance()
        val started = TransactionManager.lastStarted()
        recharge(openRecharge(), "500", "Paytm")
        // the customer's details and order, then the order's token, then Paytm's SDK
        flow.waitUntil("the Paytm transaction") { TransactionManager.lastStarted() !== started }
        val order = TransactionManager.lastStarted()!!
        assertEquals(ORDER, order.orderId)
        assertEquals("500.00", order.amount)
        assertEquals(PaymentsRoutes.PAYTM_MID, order.mid)
        assertTrue(order.txnToken.isNotEmpty())
        // the stand-in's unpaid answer, shown as PaytmCallback hands it back: its status
        flow.waitUntil("Paytm's answer") { flow.dialogMessage() == "TXN_FAILURE" }
        assertTrue(screen() is CardBalanceFragment)
        assertEquals(PaymentGateway.Status.UNPAID, gateway().find(ORDER).status())
        assertEquals(before, balance())
    }

    /** A phone whose language writes decimals with a comma (German) still sends Paytm the amount with a point. */
    @Test
    fun paytmGetsTheAmountWithAPointInACommaLanguage() {
        val sheet = openRecharge()
        val language = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val started = TransactionManager.lastStarted()
            recharge(sheet, "500", "Paytm")
            flow.waitUntil("the Paytm transaction") { TransactionManager.lastStarted() !== started }
            assertEquals("500.00", TransactionManager.lastStarted()!!.amount)
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun paytmCreditsTheAccountOnlyWhenTheTestPaid() {
        val before = balance()
        // the customer pays on Paytm's page: the test marks the order paid and answers success
        TransactionManager.answerNextWith { order ->
            gateway().markPaid(order.orderId)
            Bundle().apply {
                putString("STATUS", "TXN_SUCCESS")
                putString("ORDERID", order.orderId)
                putString("TXNAMOUNT", order.amount)
                putString("TXNID", "PTM9001")
            }
        }
        recharge(openRecharge(), "500", "Paytm")
        flow.waitUntil("the recharge's result") { flow.dialogMessage() == "Recharge successful" }
        assertEquals(before.add(BigDecimal("500.00")), balance())
    }

    @Test
    fun juspayIsPickedByItselfAndAnswersUnpaid() {
        val before = balance(JUSPAY_CUSTOMER)
        val sheet = RechargeSheet.open(flow, JUSPAY_CUSTOMER, JUSPAY_PASSWORD)
        // listed, Juspay is the gateway: no list to pick from
        assertEquals(View.GONE, sheet.binding.paymentModeList.visibility)
        recharge(sheet, "300", null)
        flow.waitUntil("the abort's answer") { flow.dialogMessage()?.startsWith("Payment aborted") == true }
        // the payment page got the order the backend opened
        val page = (screen() as CardBalanceFragment).hyperServiceHolder!!.processPayload!!.getJSONObject("payload")
        assertEquals(ORDER, page.getString("orderId"))
        assertEquals("300.00", page.getString("amount"))
        val abort = flow.server.state().find("juspayAborts", "OrderId", ORDER)
        assertEquals("Aborted", StubState.text(abort, "Status"))
        assertEquals("Payment not completed", StubState.text(abort, "Message"))
        assertEquals(PaymentGateway.Status.UNPAID, gateway().find(ORDER).status())
        assertEquals(before, balance(JUSPAY_CUSTOMER))
    }

    @Test
    fun juspayCreditsTheAccountOnlyWhenTheTestPaid() {
        val before = balance(JUSPAY_CUSTOMER)
        // the customer pays on Juspay's page: the test marks the order paid and answers charged
        HyperServiceHolder.answerNextWith { page ->
            gateway().markPaid(page.getJSONObject("payload").getString("orderId"))
            JSONObject()
                .put("event", "process_result")
                .put("error", false)
                .put("payload", JSONObject().put("status", "charged"))
        }
        recharge(RechargeSheet.open(flow, JUSPAY_CUSTOMER, JUSPAY_PASSWORD), "300", null)
        // the paid recharge's receipt replaces the card balance screen
        flow.waitUntil("the recharge's receipt") { screen() is TransactionDetailsFragment && screen()!!.view != null }
        flow.settle()
        assertTrue(flow.texts().toString(), flow.texts().any { it.contains(ORDER) })
        assertEquals(before.add(BigDecimal("300.00")), balance(JUSPAY_CUSTOMER))
    }

    /** A charged Juspay page whose result the server cannot give (it answers HTTP 500) is reported. */
    @Test
    fun juspayResultThatFailsIsReported() {
        flow.server.route("getJuspayResponse") { throw IllegalStateException("down") }
        HyperServiceHolder.answerNextWith {
            JSONObject().put("event", "process_result").put("error", false).put("payload", JSONObject().put("status", "charged"))
        }
        recharge(RechargeSheet.open(flow, JUSPAY_CUSTOMER, JUSPAY_PASSWORD), "300", null)
        flow.waitUntil("the error") { flow.dialogMessage() == flow.app.getString(R.string.site_is_under_maintaince) }
    }
}
