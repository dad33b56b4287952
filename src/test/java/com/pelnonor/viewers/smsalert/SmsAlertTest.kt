package com.pelnonor.viewers.smsalert

import android.widget.CheckBox
import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SMS alert settings, home menu 25: the customer's alerts are listed; sending with no
 * alert switched on only asks whether to stop them all (answered no: nothing saved); switching on
 * "CCMS recharge" and sending saves it in the stub, whose answer the dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class SmsAlertTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun row(screen: SmsAlertFragment, type: String): CheckBox {
        val list = screen.binding.recyclerViewSmsAlert
        StartFlow.layOut(list, 1080, 2000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<CheckBox>(R.id.listOfAlert) }
            .first { it.text.toString() == type }
    }

    @Test
    fun nothingSwitchedOnIsNotSentThenAnAlertIsSaved() {
        val screen = flow.openMenu(25) as SmsAlertFragment
        flow.waitUntil("the alerts") { screen.smsAlerts.size == 3 }
        val key = StartFlow.CUSTOMER_ID + ":3"

        // The alerts on when loaded (1 and 2) are switched off: none is left on to send.
        row(screen, "Card sale").performClick()
        row(screen, "Card to card transfer").performClick()
        screen.binding.send.performClick()
        flow.waitUntil("the question") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.stop_all_sms_alerts_question), flow.dialogMessage())
        flow.shownDialog()!!.findViewById<android.view.View>(R.id.noButton)!!.performClick()
        flow.settle()
        assertNull(flow.server.state().find("smsAlertSettings", "Key", key))

        row(screen, "CCMS recharge").performClick()
        screen.binding.send.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("SMS alerts updated successfully", flow.dialogMessage())
        assertEquals(1, flow.server.state().find("smsAlertSettings", "Key", key)?.get("SMSStatus")?.asInt)
    }
}
