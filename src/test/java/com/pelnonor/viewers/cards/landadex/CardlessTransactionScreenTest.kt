/*
 * Robolectric tests for the cardless transaction screen, opened as home menu 80 after login. One
 * test edits the mobile number in a card row and answers the confirmation dialog; the other uses
 * the add button to give a mobile number to the card that has none. Each result is checked both as
 * the answer dialog's message and as the MobileNo stored on the card in flow.server.state().
 */
package com.pelnonor.viewers.cards.landadex

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cardless transactions (home menu 80): the customer's cards with their mobile numbers;
 * a new number typed in a row is confirmed and saved on the card.
 */
@RunWith(RobolectricTestRunner::class)
class CardlessTransactionScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    /**
     * The !! fails the test at once if the stub lacks this card.
     */
    private fun card() = flow.server.state().find("cards", "Cardno", "7010000000000011")!!

    /** Types [mobile] in the first row's mobile field, confirms, and returns the answer's message. */
    private fun typeMobile(list: RecyclerView, mobile: String): String {
        // Lays the list out at 1080 by 4000 pixels so that view holders exist; without a layout
        // pass, findViewHolderForAdapterPosition returns null.
        StartFlow.layOut(list, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<EditText>(R.id.mobileNumber)!!.setText(mobile)
        // Typing the number leads to a confirmation dialog; settle lets it show before its Yes
        // button is looked up.
        flow.settle()
        flow.shownDialog()!!.findViewById<View>(R.id.yesButton)!!.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        return flow.dialogMessage()!!
    }

    @Test
    fun aNewMobileNumberIsSavedAndAWrongOneRefused() {
        flow.login()
        val screen = flow.openMenu(80) as CardlessTransactionFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for exactly the three cards the stub holds for this customer.
        flow.waitUntil("the cards") { (list.adapter?.itemCount ?: 0) == 3 }
        StartFlow.layOut(list, 1080, 4000)
        val row = ArrayList<String>().also { StartFlow.texts(list.findViewHolderForAdapterPosition(0)!!.itemView, it) }
        // Each value comes just before its caption in the row's texts.
        assertEquals(listOf("7010000000000011", "Card Number", "9811111111", "Mobile Number", "MH12AB1234", "Vehicle Number"), row)

        assertEquals("Invalid Mobile Number", typeMobile(list, "1234567890"))
        // The refused number leaves the stored mobile at "9811111111".
        assertEquals("9811111111", card().get("MobileNo").asString)
        flow.dismissDialog()

        assertEquals("Mobile number updated successfully", typeMobile(list, "9876543210"))
        assertEquals("9876543210", card().get("MobileNo").asString)
    }

    @Test
    fun aCardWithoutMobileGetsOneAndAnEmptySelectionIsRefused() {
        // The stub's card that no mobile number is mapped to yet.
        val card = flow.server.state().find("cards", "Cardno", "7010000000000045")!!
        flow.login()
        val transactions = flow.openMenu(80) as CardlessTransactionFragment
        flow.waitUntil("the cards") { (transactions.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) == 3 }
        // The screen's binding is fetched from its root view with DataBindingUtil, only to reach
        // the add button.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.FragmentCardlessTransactionBinding>(transactions.requireView())!!
            .addButton.performClick()
        flow.settle()
        val home = (flow.current as com.pelnonor.viewers.home.HomeActivity).supportFragmentManager
        // The add form is found as the home activity's fragment in its fragmentHome container.
        val form = home.findFragmentById(R.id.fragmentHome) as com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment
        // Only the one card without a mobile number is listed.
        flow.waitUntil("the card without mobile") { form.binding.recyclerView.adapter?.itemCount == 1 }

        // Submitting before any number is typed is refused.
        flow.tap(form.requireView(), form.getString(R.string.submit))
        assertEquals(form.getString(R.string.please_select_a_mapping_to_add), flow.dialogMessage())
        flow.dismissDialog()

        StartFlow.layOut(form.binding.recyclerView, 1080, 4000)
        val row = form.binding.recyclerView.findViewHolderForAdapterPosition(0) as app.cardless.CardlessMappingAdapter.CardlessViewHolder
        row.binding.prefilledNumberEt.setText("9876501234")
        flow.settle()
        flow.tap(form.requireView(), form.getString(R.string.submit))
        // Submit asks for confirmation first; Yes sends the mapping.
        flow.shownDialog()!!.findViewById<View>(R.id.yesButton)!!.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("9876501234", card.get("MobileNo").asString)
    }
}
