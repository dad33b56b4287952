/*
 * Drives add cards from the customer id form, through the customer details and vehicle details
 * screens, to the stub's "cyneLixRequests" table. customerDetails() logs in, submits a customer id
 * and waits for that customer's name. vehicleDetails() waits for the vehicle screen and its single
 * row, then lays the list out so row 0 has a view holder. submitVehicle() fills that row, submits,
 * checks that exactly one request was added and returns that request's first vehicle. The tests
 * cover a taken vehicle number refused with nothing stored, a card identifier sent for one
 * customer, and a cardless request approved by the officer and then listed among the customer's
 * cards.
 */
package com.pelnonor.viewers.addcards

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Add cards (home menu 109) past the customer details: the number of cards, the card
 * preference and payment mode, then the vehicle details with the vehicle type and vehicle number
 * look-ups, and the submit.
 */
@RunWith(RobolectricTestRunner::class)
class AddVehicleDetailsScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        // Setup does not log in: customerDetails does, and the cardless test later logs out and
        // back in.
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    /**
     * May be null; callers either test it with is or unwrap it with !!.
     */
    private fun screen() = (flow.current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)

    private fun customerDetails(customer: String = StartFlow.CUSTOMER_ID, name: String = "Northwind Logistics"): CustomerDetailsFragment {
        flow.login()
        val form = flow.openMenu(109) as AddCardsFragment
        form.mBinding.amountInput.setText(customer)
        form.mBinding.submitButton.performClick()
        flow.waitUntil("the customer details") { screen() is CustomerDetailsFragment }
        // The name arrives after the fragment is shown, so waiting for it ensures the right
        // customer's details have loaded.
        flow.waitUntil("the customer's name") { flow.texts().any { it.contains(name) } }
        return screen() as CustomerDetailsFragment
    }

    /** The vehicle details screen that follows the customer details, its one vehicle row laid out. */
    private fun vehicleDetails(): app.databinding.FragmentAddVehicleDetailsBinding {
        flow.waitUntil("the vehicle details") { screen() is AddVehicleDetailsFragment }
        // The binding is read from the fragment's view with DataBindingUtil.getBinding, so the
        // test can reach the list and the Submit button.
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.FragmentAddVehicleDetailsBinding>(screen()!!.requireView())!!
        // Exactly one row is expected, matching the "1" each test types into mEmailInput before
        // submitting the details.
        flow.waitUntil("the vehicle row") { (binding.mVehicleList.adapter?.itemCount ?: 0) == 1 }
        // A tall layout, so the row and all of its fields are laid out and
        // findViewHolderForAdapterPosition(0) returns a holder.
        StartFlow.layOut(binding.mVehicleList, 1080, 4000)
        return binding
    }

    private fun select(spinner: Spinner, text: String) {
        // Matches on each item's toString(); when nothing matches, the thrown error lists every
        // item, so a failure shows what the spinner offered.
        val index = (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it).toString() == text }
            ?: throw AssertionError("no $text in " + (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.setSelection(index)
        // Lets the effects of the selection run before the next field is filled.
        flow.settle(200)
    }

    /** Fills the row's vehicle (a Truck, [number]) and submits: the vehicle as the stub stored it. */
    private fun submitVehicle(binding: app.databinding.FragmentAddVehicleDetailsBinding, row: app.databinding.VehicleDetailsCardBinding, number: String): com.google.gson.JsonObject {
        select(row.spinnerVehicleType, "Truck")
        row.vehicleNUmberValueId.setText(number)
        row.vehicleMakeValueId.setText("Tata Prima")
        // The year is picked only when there is an entry past index 0, and index 1 is chosen.
        if (row.spinnerYearOfRegistration.adapter.count > 1) row.spinnerYearOfRegistration.setSelection(1)
        // The count is taken before submitting, so the assert below can demand exactly one new
        // request.
        val before = flow.server.state().table("cyneLixRequests").size()
        flow.tap(binding.root, "Submit")
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        // The dialog text is the assertion message, so a refusal shows why nothing was stored.
        assertEquals(flow.dialogMessage(), before + 1, flow.server.state().table("cyneLixRequests").size())
        // The newest request is taken to be the table's last element.
        return flow.server.state().table("cyneLixRequests").last().asJsonObject.getAsJsonArray("Vehicles")[0].asJsonObject
    }

    @Test
    fun theVehicleDetailsAreSubmittedAfterATakenVehicleNumberIsRefused() {
        val details = customerDetails()
        val b = details.mBinding!!
        // Saving with nothing entered must be refused with the enter_number_of_cards text.
        b.mSaveButton.performClick()
        flow.settle()
        assertEquals(details.getString(R.string.enter_number_of_cards), flow.dialogMessage())
        flow.dismissDialog()

        // mPhoneInput is filled only when it is visible for this customer.
        b.mEmailInput.setText("1")
        if (b.mPhoneInput.visibility == View.VISIBLE) b.mPhoneInput.setText("1")
        b.mRadioOptionOne.performClick()
        b.mRadioOptionThree.performClick()
        flow.settle()
        b.mSaveButton.performClick()
        val binding = vehicleDetails()
        val row = (binding.mVehicleList.findViewHolderForAdapterPosition(0) as VehicleDetailsAdapter2.VehicleViewHolder).binding

        // Filled only when the row shows the identifier field for this customer.
        if (row.cardIdentifierId.visibility == View.VISIBLE) row.cardIdentifierId.setText("NW-TRUCK-09")
        select(row.spinnerVehicleType, "Truck")
        row.vehicleNUmberValueId.setText("MH12AB1234")
        row.vehicleMakeValueId.setText("Tata Prima")
        if (row.spinnerYearOfRegistration.adapter.count > 1) row.spinnerYearOfRegistration.setSelection(1)
        // a card asks no mobile number: the field goes with its heading
        assertFalse(row.mobileNumberHeading.isShown || row.mobileNumberId.isShown)
        val before = flow.server.state().table("cyneLixRequests").size()
        binding.mSubmitButton.performClick()
        // This refusal comes from the vehicle number look-up, and the next assert checks that no
        // request was stored.
        flow.waitUntil("the vehicle number look-up") { flow.dialogMessage() != null }
        assertEquals("Vehicle Number already exists", flow.dialogMessage())
        assertEquals(before, flow.server.state().table("cyneLixRequests").size())
        flow.dismissDialog()

        // No dialog may remain open, so the next wait only sees the answer to the second submit.
        assertEquals(null, flow.dialogMessage())
        // Only the vehicle number changes; the row's other fields keep their values.
        row.vehicleNUmberValueId.setText("MH14ZZ9999")
        binding.mSubmitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals(flow.dialogMessage(), before + 1, flow.server.state().table("cyneLixRequests").size())
        val request = flow.server.state().table("cyneLixRequests").last().asJsonObject
        val vehicle = request.getAsJsonArray("Vehicles")[0].asJsonObject
        // Checked as a substring of the vehicle's JSON, whatever key holds it.
        assertTrue(vehicle.toString(), vehicle.toString().contains("MH14ZZ9999"))
    }

    /** A customer whose subtype (1011) asks a card identifier: it is checked, then sent with the card. */
    @Test
    fun aCardIdentifierIsCheckedAndSentForACustomerWhoseTypeAsksIt() {
        val details = customerDetails("2001000202", "Bluepeak Transport")
        // This test picks the options by their visible texts rather than through the radio
        // buttons.
        flow.tap(details.requireView(), "Card")
        details.mBinding!!.mEmailInput.setText("1")
        if (details.mBinding!!.mPhoneInput.isShown) details.mBinding!!.mPhoneInput.setText("1")
        flow.tap(details.requireView(), "Pay from CCMS Balance")
        flow.tap(details.requireView(), "Submit")
        val binding = vehicleDetails()
        val row = (binding.mVehicleList.findViewHolderForAdapterPosition(0) as VehicleDetailsAdapter2.VehicleViewHolder).binding
        // Both the label and the field must be shown.
        assertTrue(row.cardIdentifier.isShown && row.cardIdentifierId.isShown)

        row.cardIdentifierId.setText("BP-TRUCK-07")
        val vehicle = submitVehicle(binding, row, "GJ05ZZ7777")
        // The identifier is stored under "CardIdentifier".
        assertEquals("BP-TRUCK-07", vehicle.get("CardIdentifier").asString)
    }

    /**
     * A cardless request: its vehicle row asks for no card identifier, and none is sent; approved by
     * the officer (Approvals -> Cynelix Approvals), its cardless card shows in the customer's cards.
     */
    @Test
    fun aCardlessRequestAsksForNoCardIdentifierAndItsApprovalIssuesTheCard() {
        val details = customerDetails()
        details.mBinding!!.mEmailInput.setText("1")
        flow.tap(details.requireView(), "Cardless")
        flow.tap(details.requireView(), "Pay from CCMS Balance")
        flow.tap(details.requireView(), "Submit")
        val binding = vehicleDetails()
        val row = (binding.mVehicleList.findViewHolderForAdapterPosition(0) as VehicleDetailsAdapter2.VehicleViewHolder).binding
        // No "Card Identifier" label among the texts on screen.
        assertTrue(flow.texts().toString(), "Card Identifier" !in flow.texts())
        // the cardless vehicle's mobile number, under its heading
        assertTrue(row.mobileNumberHeading.isShown && row.mobileNumberId.isShown)

        val vehicle = submitVehicle(binding, row, "MH14ZZ8888")
        // The stub keeps the number under the key "VechileNo", spelled as it stands.
        assertEquals("MH14ZZ8888", vehicle.get("VechileNo").asString)
        // The key is present with an empty value, not left out.
        assertEquals("", vehicle.get("CardIdentifier").asString)

        flow.dismissDialog()
        // Relaunches, then moves to the officer's side through MerchantFlow.
        flow.launch()
        val m = MerchantFlow(flow).home()
        m.openDashboardMenu(38)
        m.tapRow("Cynelix Approvals")
        val requests = m.screen()!!.requireView()
        // The list must hold at least one request before the search is run.
        flow.waitUntil("the last 30 days' requests") { (requests.findViewById<RecyclerView>(R.id.cyneLixList)!!.adapter?.itemCount ?: 0) > 0 }
        // Searching for the customer's id must narrow the list to exactly this request.
        requests.findViewById<EditText>(R.id.searchText)!!.setText(StartFlow.CUSTOMER_ID)
        flow.tap(requests, "Search")
        flow.waitUntil("the customer's request") { requests.findViewById<RecyclerView>(R.id.cyneLixList)!!.adapter?.itemCount == 1 }
        m.tapRow("Submit")
        m.tapRow("Verify")
        // The verification message names the submitted vehicle number.
        flow.waitUntil("Vahan's answer") { flow.dialogMessage() == "Vehicle MH14ZZ8888 verified on Vahan" }
        flow.dismissDialog()
        // A remark is entered before Approve is tapped.
        m.screen()!!.requireView().findViewById<EditText>(R.id.editText)!!.setText("Documents checked")
        flow.tap(m.screen()!!.requireView(), "Approve")
        flow.waitUntil("the approval") { flow.dialogMessage() == "Add-on card request approved" }
        flow.dismissDialog()

        flow.logout()
        // Logs out and back in to see the result on the customer's side.
        flow.login()
        // Home menu 7 lists the customer's cards.
        val cards = flow.openMenu(7)!!.requireView()
        flow.waitUntil("the new card") { StartFlow.find(cards, "MH14ZZ8888") != null }
        var card: View = StartFlow.find(cards, "MH14ZZ8888")!!
        // Climbs from the number's view to the row that is a direct child of the RecyclerView, so
        // the "View Options" tap is limited to the new card's row.
        while (card.parent !is RecyclerView) card = card.parent as View
        flow.tap(card, "View Options")
        // The opened options must show the number, "Card Preference" and "Cardless".
        flow.waitUntil("the new card's options") { flow.texts().containsAll(listOf("MH14ZZ8888", "Card Preference", "Cardless")) }
    }
}
