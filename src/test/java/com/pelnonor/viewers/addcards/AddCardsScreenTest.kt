/*
 * Tests the customer id form opened from home menu 109. A known id (StartFlow.CUSTOMER_ID) must
 * replace the form in the home container with CustomerDetailsFragment, carrying that id as its
 * "CustomerID" argument and showing the customer's name. An unknown id must bring "Invalid
 * Customer Id" and, once dismissed, leave the id form in place. shown() collects a form's texts in
 * screen order, so both screens can be checked for their heading first and Submit last. Setup only
 * starts the flow; each test logs in for itself.
 */
package com.pelnonor.viewers.addcards

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add cards through home menu 109: the customer id form, then the customer details. */
@RunWith(RobolectricTestRunner::class)
class AddCardsScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    /** The texts that [form] shows, top to bottom. */
    private fun shown(form: androidx.fragment.app.Fragment) = ArrayList<String>().also { StartFlow.texts(form.requireView(), it) }

    @Test
    fun addCardsOpensTheCustomerDetails() {
        flow.login()
        val form = flow.openMenu(109) as AddCardsFragment
        // each form reads down: its heading, its fields, then Submit
        assertEquals("Add Cards", shown(form).first())
        assertEquals("Submit", shown(form).last())
        form.mBinding.amountInput.setText(StartFlow.CUSTOMER_ID)
        // Submit is tapped by its visible text, not through the binding.
        flow.tap(form.requireView(), "Submit")
        val home = (flow.current as HomeActivity).supportFragmentManager
        flow.waitUntil("the customer details") {
            // Checks the fragment held in R.id.fragmentHome, because the details screen takes the
            // id form's place in that container.
            home.findFragmentById(R.id.fragmentHome) is CustomerDetailsFragment
        }
        val details = home.findFragmentById(R.id.fragmentHome) as CustomerDetailsFragment
        // The entered id reaches the details screen as the "CustomerID" argument.
        assertEquals(StartFlow.CUSTOMER_ID, details.requireArguments().getString("CustomerID"))
        // A longer settle than the default, so the customer's details have arrived before the name
        // check.
        flow.settle(1500)
        assertTrue(flow.texts().toString(), flow.texts().any { it.contains("Northwind Logistics") })
        assertEquals("Add Cards", shown(details).first())
        assertEquals("Submit", shown(details).last())
    }

    @Test
    fun anUnknownCustomerIdIsRefused() {
        flow.login()
        val form = flow.openMenu(109) as AddCardsFragment
        // An id that the stub does not know.
        form.mBinding.amountInput.setText("2001999999")
        flow.tap(form.requireView(), "Submit")
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals("Invalid Customer Id", flow.dialogMessage())
        flow.dismissDialog()
        val home = (flow.current as HomeActivity).supportFragmentManager
        // After the dismissal, the container must hold the id form again.
        flow.waitUntil("the customer id form again") { home.findFragmentById(R.id.fragmentHome) is AddCardsFragment }
    }
}
