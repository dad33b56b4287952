/*
 * Robolectric tests for adding merchant card mappings against the stub server. choose opens home
 * menu 79, taps "Add Mapping" and one of the dialog's two choices; merchantId fills and submits
 * the merchant ID dialog; details waits for the merchant details screen; submit picks allow or
 * block and answers the confirmation. The results are read from the stub's cardMappings table
 * through mapped, and checkBox finds a row's tick box in its view tree.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding merchant card mappings through home menu 79, its "Add Mapping" row and the
 * dialog's two choices: map the ticked cards, or map all the customer's cards; then the merchant
 * ID, the merchant's details, and allow or block.
 */
@RunWith(RobolectricTestRunner::class)
class AddMappingScreensTest {

    private lateinit var flow: StartFlow
    private lateinit var m: MerchantFlow

    @Before
    fun start() {
        flow = StartFlow.start()
        m = MerchantFlow(flow)
    }

    @After
    fun stop() {
        flow.stop()
    }

    /**
     * A merchant the stub knows; "3005009999" serves as the one it refuses.
     */
    private val merchant = "3005000029"

    /** Home menu 79 -> "Add Mapping" -> the choice [choice] of the mapping dialog. */
    private fun choose(choice: Int) {
        // Logs in only while flow.controllers is empty, so a second choose in the same test goes
        // on without logging in again.
        if (flow.controllers.isEmpty()) flow.login()
        val menu = flow.openMenu(79) as ManageMerchantElleNoFragment
        m.tapRow("Add Mapping")
        // single() fails the test unless exactly one mapping dialog opened as a child of the menu
        // fragment.
        menu.childFragmentManager.fragments.filterIsInstance<AllAddMappingConfirmationFragment>().single()
        // choice is a string resource id; the row is tapped by the text it resolves to.
        m.tapRow(menu.getString(choice))
    }

    /** The merchant ID dialog: types [id] and submits it. */
    private fun merchantId(id: String) {
        val ask = m.dialogFragment<AddMappingConfirmationFragment>()
        ask.binding!!.inputField.setText(id)
        ask.binding!!.submitButton.performClick()
        flow.settle()
    }

    private fun details(): MerchantDetailsFragment {
        flow.waitUntil("the merchant's details") { m.screen() is MerchantDetailsFragment }
        return m.screen() as MerchantDetailsFragment
    }

    /** The merchant details' submit, its confirmation answered [yes]; returns the answer's message. */
    private fun submit(form: MerchantDetailsFragment, allow: Boolean, yes: Boolean = true): String? {
        (if (allow) form.binding.allowRadio else form.requireView().findViewById<View>(R.id.block)!!).performClick()
        // The radio clicked just before decides allow or block; submit then opens a confirmation
        // dialog, found once settled.
        form.binding.submitButton.performClick()
        flow.settle()
        val confirm = flow.shownDialog()!!
        confirm.findViewById<View>(if (yes) R.id.yesButton else R.id.noButton)!!.performClick()
        flow.settle()
        // Answering No leaves no answer dialog to wait for, so null is returned.
        if (!yes) return null
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        return flow.dialogMessage()
    }

    /**
     * The first stored mapping of the card to this merchant, or null when there is none.
     */
    private fun mapped(card: String, merchantId: String) =
        flow.server.state().where("cardMappings", "CardNo", card)
            .firstOrNull { it.get("MerchantID").asString == merchantId }

    /**
     * Searches the view tree depth first and returns the first CheckBox found, or null when there
     * is none.
     */
    private fun checkBox(view: View): CheckBox? {
        if (view is CheckBox) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) checkBox(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun mapSelectedCardsMapsTheTickedCardAndRefusesNone() {
        choose(R.string.cards_map_selected_cards)
        val form = m.screen() as AddMappingFragment
        // Waits for the customer's three cards to fill the adapter.
        flow.waitUntil("the customer's cards") { (form.elleNoAdapter?.itemCount ?: 0) == 3 }
        assertTrue(flow.texts().toString(), flow.texts().contains(form.getString(R.string.cards_add_mapping_heading)))
        // The table as text, to show afterwards that the refusal stored nothing.
        val before = flow.server.state().table("cardMappings").toString()

        // Pressed with no card ticked, so the form refuses it.
        form.binding.button.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.please_select_a_mapping_to_add), flow.dialogMessage())
        assertEquals(before, flow.server.state().table("cardMappings").toString())
        flow.dismissDialog()

        val list = form.binding.recyclerView
        StartFlow.layOut(list, 1080, 4000)
        // The row is found by card number, not by a fixed position.
        val row = form.elleNoAdapter.items.indexOfFirst { it.cardNo == "7010000000000029" }
        val rowTexts = ArrayList<String>().also { StartFlow.texts(list.findViewHolderForAdapterPosition(row)!!.itemView, it) }
        assertEquals(listOf("7010000000000029", "Card Number", "2026-12-11", "Last Transaction Date", "NW-TRUCK-02", "Vehicle No./Card Identifier"), rowTexts)
        // Ticks only this card, then the button opens the merchant ID dialog.
        checkBox(list.findViewHolderForAdapterPosition(row)!!.itemView)!!.performClick()
        form.binding.button.performClick()
        flow.settle()
        // The merchant ID dialog says what it asks, its Submit below the field.
        val ask = ArrayList<String>().also { StartFlow.texts(m.dialogFragment<AddMappingConfirmationFragment>().requireView(), it) }
        assertEquals(listOf("Enter Merchant ID", "Merchant ID", "Submit"), ask)
        merchantId(merchant)

        val screen = details()
        assertEquals("Ring Road Fuels Nagpur", screen.binding.textData2.text.toString())
        // Each of the merchant's details under its caption.
        val shown = ArrayList<String>().also { StartFlow.texts(screen.requireView(), it) }
        assertEquals(listOf("Merchant Details", "Merchant ID", merchant, "Merchant Name", "Ring Road Fuels Nagpur",
            "Regional Office", "Nagpur", "Zonal Office", "West", "Retail Outlet Name", "Ring Road Fuels Nagpur",
            "Address", "Outer Ring Road, Hingna", "Allow", "Block", "Submit"), shown)
        assertEquals("Card number has been allowed for this merchant Id", submit(screen, allow = true))
        // The mapping stores the customer's ID, and the card that was not ticked has no mapping to
        // this merchant.
        assertEquals("2001000101", mapped("7010000000000029", merchant)!!.get("CustomerID").asString)
        assertEquals(null, mapped("7010000000000011", merchant))
    }

    @Test
    fun mapAllCardsMapsEveryCardAndRefusesAnUnknownMerchant() {
        choose(R.string.cards_map_all_cards)
        // The table as text, to show the unknown merchant stored nothing.
        val before = flow.server.state().table("cardMappings").toString()
        merchantId("3005009999")
        // The unknown ID is refused at once, before any details screen.
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals("Invalid Merchant Id", flow.dialogMessage())
        assertEquals(before, flow.server.state().table("cardMappings").toString())
        flow.dismissDialog()

        // The second choose finds controllers set and skips the login.
        choose(R.string.cards_map_all_cards)
        merchantId(merchant)
        assertEquals("Card number has been allowed for this merchant Id", submit(details(), allow = true))
        // The whole-customer choice maps both of these cards, neither of them ticked.
        assertTrue(mapped("7010000000000011", merchant) != null)
        assertTrue(mapped("7010000000000029", merchant) != null)
    }

    @Test
    fun merchantDetailsBlocksTheCardsAndNoLeavesThemUnmapped() {
        choose(R.string.cards_map_selected_cards)
        val form = m.screen() as AddMappingFragment
        flow.waitUntil("the customer's cards") { (form.elleNoAdapter?.itemCount ?: 0) == 3 }
        val list = form.binding.recyclerView
        StartFlow.layOut(list, 1080, 4000)
        checkBox(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        form.binding.button.performClick()
        flow.settle()
        // Submitting the ID dialog with its field empty.
        m.dialogFragment<AddMappingConfirmationFragment>().binding!!.submitButton.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.please_enter_the_merchant_id), flow.dialogMessage())
        flow.dismissDialog()
        merchantId(merchant)

        val screen = details()
        assertEquals("Nagpur", screen.binding.textData3.text.toString())
        // The first row's card, the one that was ticked.
        val card = form.elleNoAdapter.items[0].cardNo!!
        // Answering No to the confirmation stores no mapping.
        submit(screen, allow = false, yes = false)
        assertEquals(null, mapped(card, merchant))

        assertEquals("Card number has been blocked for this merchant Id", submit(screen, allow = false))
        // Blocking still stores a mapping row, with Status "Blocked".
        assertEquals("Blocked", mapped(card, merchant)!!.get("Status").asString)
    }
}
