/*
 * Each test gets a fresh StartFlow with a logged-in user and stops it afterwards, so stub records
 * such as the customer's "Pin" start unset in every test. Two tests drive ResetMPINFragment's
 * button and then check both the dialog text and the stub's user record. The other test skips the
 * button: it runs GenerateResetPinCall directly with the fragment's view model and reads the
 * result from the LiveData it fills.
 */
package com.pelnonor.viewers.resetpin

import androidx.lifecycle.MutableLiveData
import app.StartFlow
import app.home.requests.GenerateResetPinCall
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.resetpin.model.CCNPinResetData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reset MPIN, home menu 29: the form refuses an empty customer id; the customer id
 * resets the MPIN in the stub and the screen shows the stub's answer; so does the customer's
 * control card number under the control card option.
 */
@RunWith(RobolectricTestRunner::class)
class ResetMpinTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.login()
    }

    @After
    fun stopAll() {
        // JUnit runs @After even when the test fails, so the stub server is always stopped.
        flow.stop()
    }

    @Test
    fun anEmptyIdIsRefusedThenTheMpinIsReset() {
        val form = flow.openMenu(29) as ResetMPINFragment
        // The same user object is read again after the valid submit, so the later "Pin" checks
        // rely on it showing what the stub stored.
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)

        form.binding.submitButton.performClick()
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.customer_id_is_required), flow.dialogMessage())
        // Before a valid submit there is no "Pin", which shows the refused submit left the stub's
        // record unchanged.
        assertTrue(user.get("Pin") == null)
        flow.dismissDialog()

        form.binding.emailInput.setText(StartFlow.CUSTOMER_ID)
        form.binding.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertTrue(flow.dialogMessage()!!.startsWith("The new PIN has been sent to the registered mobile number"))
        assertTrue(user.get("Pin") != null)
    }

    /** The reset's answer keeps the customer's ten-digit mobile number. */
    @Test
    fun theAnswerKeepsTheTenDigitMobileNumber() {
        val form = flow.openMenu(29) as ResetMPINFragment
        val data = MutableLiveData<UiState<Response<List<CCNPinResetData>>>>()
        // runBlocking waits for the suspend call to finish, so data.value is already set when the
        // next line reads it.
        runBlocking { GenerateResetPinCall(data, form.homeViewModel.value, StartFlow.CUSTOMER_ID)() }
        // The cast throws if the call ended in any state other than Success. 9800000101L is the
        // stub's ten-digit mobile number as a Long.
        assertEquals(9800000101L, (data.value as UiState.Success).value.data[0].mobileNo)
    }

    @Test
    fun theControlCardOptionResetsTheMpinOfTheCardsCustomer() {
        val form = flow.openMenu(29) as ResetMPINFragment
        val user = flow.server.state().user(StartFlow.CUSTOMER_ID)
        // The control card number comes from the stub's profile row, so the test follows whatever
        // the stub holds. The !! fails at once if the customer has no profile.
        val controlCard = flow.server.state().find("profiles", "CustomerID", StartFlow.CUSTOMER_ID)!!.get("ControlCardNo").asString

        // Tapping the option's label switches the input to the control card number before the
        // number is typed.
        flow.tap(form.requireView(), flow.app.getString(R.string.text_control_card_number))
        form.binding.emailInput.setText(controlCard)
        form.binding.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        // The actual message is passed as the failure text, so an unexpected answer is visible in
        // the report.
        assertTrue(flow.dialogMessage()!!, flow.dialogMessage()!!.startsWith("The new PIN has been sent to the registered mobile number"))
        assertTrue(user.get("Pin") != null)
    }
}
