/*
 * Logs in and opens home menu 26, then submits an empty customer id followed by the customer's own
 * id. It checks the user's MasterPin field in the stub: absent after the refusal, present after
 * the accepted request.
 */
package com.pelnonor.viewers.generatepin

import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Generate master PIN, home menu 26: the form refuses an empty customer id; the
 * customer's own id makes a new master PIN in the stub.
 */
@RunWith(RobolectricTestRunner::class)
class GenerateMasterPinTest {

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

    @Test
    fun anEmptyIdIsRefusedThenANewMasterPinIsMade() {
        val form = flow.openMenu(26) as GenerateMasterPinFragment
        // The user record is fetched before the taps and read after them, so the test counts on it
        // showing later changes.
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)

        // Cleared on purpose, so the empty case does not depend on what the field holds at first.
        form.binding.pinEditText.setText("")
        form.binding.submitButton.performClick()
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.customer_id_is_required), flow.dialogMessage())
        // The refused request must not have made a PIN.
        assertTrue(user.get("MasterPin") == null)
        flow.dismissDialog()

        form.binding.pinEditText.setText(StartFlow.CUSTOMER_ID)
        form.binding.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Master PIN sent to the registered mobile number", flow.dialogMessage())
        assertTrue(user.get("MasterPin") != null)
    }
}
