/*
 * Checks the control card PIN reset screen on home menu 35 against the stub. With no number,
 * Submit shows the required-number toast. With the customer's own control card number, read from
 * the stub's profile, Submit shows the stub's answer in a dialog.
 */
package com.pelnonor.viewers.valvovex

import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The control card PIN reset under valvovex, home menu 35: an empty control card number
 * is refused on the screen; the customer's control card gets the stub's answer.
 */
@RunWith(RobolectricTestRunner::class)
class ControlCardPinResetTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        // Logging in here means every test starts on the logged-in home screen.
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun anEmptyNumberIsRefusedThenTheControlCardPinIsReset() {
        val screen = flow.openMenu(35) as ValvoVexFragment

        screen.binding.submitButton.performClick()
        flow.settle()
        // The refusal comes as a toast rather than a dialog, so the latest toast's text is
        // compared.
        assertEquals(flow.app.getString(R.string.control_card_number_is_required), ShadowToast.getTextOfLatestToast())

        // The number comes from the stub's profile for the test customer, so the test follows the
        // stub's data.
        val controlCard = flow.server.state().find("profiles", "CustomerID", StartFlow.CUSTOMER_ID)!!.get("ControlCardNo").asString
        screen.binding.controlCardNumber.setText(controlCard)
        screen.binding.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Control card PIN reset; the new PIN is sent to the registered mobile number", flow.dialogMessage())
    }
}
