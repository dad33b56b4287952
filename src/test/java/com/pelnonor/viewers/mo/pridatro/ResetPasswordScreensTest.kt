package com.pelnonor.viewers.mo.pridatro

import android.widget.EditText
import android.widget.TextView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * The merchant's password resets (pridatro's Reset Password) to the end: the reset sent,
 * the stub's new password, and a login with it after the merchant logs out.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordScreensTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    private fun resetPassword(row: String): MerchantFlow = MerchantFlow(flow).home().also {
        it.openDashboardMenu(38)
        it.tapRow("Reset Password")
        it.tapRow(row)
    }

    private fun password(table: String, id: String): String = StubState.text(flow.server.state().find(table, "UserId", id), "Password")

    /** Logs out of the merchant's home (to the login form) and logs in as [userId] with [password]. */
    private fun logInAgain(userId: String, password: String) {
        flow.logout()
        assertNull(flow.submitLogin(userId, password))
        assertTrue(flow.follow() is HomeActivity)
    }

    /** Reset Customer Password: the customer found by its ID, a new password sent; the customer logs in with it. */
    @Test
    fun aCustomersPasswordIsReset() {
        val m = resetPassword("Reset Customer Password")
        val screen = m.screen() as ResetPasswordCustomerFragment
        val form = screen.binding
        val alternateEmail = screen.requireView().findViewById<EditText>(R.id.etAlternativeEmailId)!!
        form.nameInput.setText(StartFlow.CUSTOMER_ID)
        flow.waitUntil("the customer's registered email") { form.checkedOption.text.toString() == "accounts@northwind-logistics.example" }
        alternateEmail.setText("fleet.manager@northwind")
        form.saveButton.performClick()
        flow.settle()
        assertEquals("Enter Valid email Address", flow.dialogMessage()?.trim())
        flow.dismissDialog()
        assertEquals(StartFlow.CUSTOMER_PASSWORD, password("customers", StartFlow.CUSTOMER_ID))

        alternateEmail.setText("fleet.manager@northwind.example")
        form.saveButton.performClick()
        flow.waitUntil("the reset's answer") { flow.dialogMessage()?.contains("fleet.manager@northwind.example") == true }
        flow.dismissDialog()
        val newPassword = password("customers", StartFlow.CUSTOMER_ID)
        assertTrue(newPassword, newPassword != StartFlow.CUSTOMER_PASSWORD)
        logInAgain(StartFlow.CUSTOMER_ID, newPassword)
    }

    /** Reset Merchant Password: the merchant's row, an alternate email, a new password; the merchant logs in with it. */
    @Test
    fun aMerchantsPasswordIsReset() {
        val m = resetPassword("Reset Merchant Password")
        val form = (m.screen() as ResetPasswordMerchantFragment).binding
        assertTrue(flow.texts().contains("Reset merchant password"))
        form.merchantIdInput.setText(StartFlow.MERCHANT_ID)
        form.tvSearch.performClick()
        flow.waitUntil("the merchant's row") { form.rvResetMerchantDetails.adapter?.itemCount == 1 }
        StartFlow.layOut(form.rvResetMerchantDetails, 1080, 4000)
        val row = form.rvResetMerchantDetails.findViewHolderForAdapterPosition(0)!!.itemView
        // the merchant's details, each under its caption, then the email field and Submit below them
        assertEquals(listOf("Regional Office", "Pune", "Mobile Number", "9800000311", "Zonal Office", "West",
            "Registered Email ID", "ro5511@fuelstation.example", "Retail Outlet Name", "Highway Fuels Pune", "Alternate email ID", "Submit"),
            ArrayList<String>().also { StartFlow.texts(row, it) })
        flow.tap(row, "Submit")
        assertEquals("Enter your email", flow.dialogMessage()?.trim())
        flow.dismissDialog()
        assertEquals(StartFlow.MERCHANT_PASSWORD, password("merchants", StartFlow.MERCHANT_ID))

        row.findViewById<EditText>(R.id.etEmail)!!.setText("owner@highwayfuels.example")
        row.findViewById<TextView>(R.id.submit)!!.performClick()
        flow.waitUntil("the reset's answer") { flow.dialogMessage()?.contains("sent to owner@highwayfuels.example") == true }
        flow.dismissDialog()
        val newPassword = password("merchants", StartFlow.MERCHANT_ID)
        assertTrue(newPassword, newPassword != StartFlow.MERCHANT_PASSWORD)
        logInAgain(StartFlow.MERCHANT_ID, newPassword)
    }
}
