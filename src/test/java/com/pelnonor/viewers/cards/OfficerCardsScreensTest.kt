/*
 * Robolectric tests drive the officer's card jobs end to end against the stub server that
 * StartFlow starts, checking both the dialog each job shows and the rows left in
 * flow.server.state(). The helpers build on one another: askCustomer walks from the dashboard to
 * the customer ID dialog, options submits the ID and opens a card's options sheet, and option taps
 * one row of that sheet and returns the screen it opens. The two submit overloads tap a button and
 * then block until an answer dialog carries a message. start must run before any helper, because
 * flow and m are set only there.
 */
package com.pelnonor.viewers.cards

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
import com.pelnonor.viewers.cards.resetpin.ResetPinFragment
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment
import com.pelnonor.viewers.mo.brirovex.BriroVexFragment
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import app.dialog.LoaderDialog

/**
 * The merchant officer's card jobs: the officer's dashboard, Customer Services
 * (BriroVexFragment), its Card Management row, the customer ID, the customer's cards
 * (CardsFragment with a LoginType) and a card's options: set sales limits, the CCMS limit,
 * the PIN unblock (eltaria), hotlist and reset PIN.
 */
@RunWith(RobolectricTestRunner::class)
class OfficerCardsScreensTest {

    /**
     * Set fresh in start before each test, so no stub state or screen carries over from one test
     * to the next.
     */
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
     * The card most tests act on; options opens it by default, and cardRow and limitsRow look up
     * its stored rows by this number.
     */
    private val card = "7010000000000011"

    /** Dashboard -> Customer Services -> Card Management: the dialog that asks for the customer ID. */
    private fun askCustomer(): CardBalanceConfirmationFragment {
        m.home()
        m.tapRow("Customer Services")
        val services = m.screen() as BriroVexFragment
        m.tapRow("Card Management")
        // The Card Management row opens the ID dialog as a child of the Customer Services
        // fragment, not of the activity; single() fails the test if there is none or more than
        // one.
        return services.childFragmentManager.fragments.filterIsInstance<CardBalanceConfirmationFragment>().single()
    }

    /** ... the customer's ID, then the options of [cardNo]. */
    private fun options(cardNo: String = card): CardOptionsFragment {
        val ask = askCustomer()
        ask.binding.enterCustomerId.setText(StartFlow.CUSTOMER_ID)
        ask.binding.submitButton.performClick()
        // settle lets the submit's work and the move to the cards screen finish before m.screen()
        // is read and cast.
        flow.settle()
        val cards = m.screen() as CardsFragment
        assertEquals("Merchant", cards.loginType)
        // The cards arrive asynchronously, so this polls until the adapter reports at least one
        // row; a null adapter counts as zero rows.
        flow.waitUntil("the customer's cards") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        // The row is found by card number rather than by a fixed position, so the order in which
        // the stub lists the cards does not matter.
        m.tapItem(cards.binding.cardsList, cards.cards.indexOfFirst { it.cardNumber == cardNo })
        return m.dialogFragment<CardOptionsFragment>()
    }

    /** ... then the option that the sheet shows as [name]. */
    private fun option(name: String): Fragment {
        options()
        m.tapRow(name)
        // The opened screen is taken as the activity's last fragment that is not the options
        // sheet, so the sheet still being in the list does not hide it.
        return m.activity().supportFragmentManager.fragments.last { it !is CardOptionsFragment }
    }

    /**
     * The !! fails the test at once if the stub holds no row for the card.
     */
    private fun cardRow() = flow.server.state().find("cards", "Cardno", card)!!
    private fun limitsRow() = flow.server.state().find("cardLimits", "Cardno", card)!!

    /** Taps [button], waits for the answer's dialog and returns its message. */
    private fun submit(button: View): String {
        button.performClick()
        // The answer comes asynchronously, so this waits until some dialog shows a message and
        // then reads that message again to return it.
        flow.waitUntil("an answer") { flow.dialogMessage() != null }
        return flow.dialogMessage()!!
    }

    /** Taps what [form] shows as [label], waits for the answer's dialog and returns its message. */
    private fun submit(form: Fragment, label: String = "Submit"): String {
        // Unlike the View overload, this finds the button by the label it shows inside form's
        // view; the default label is "Submit".
        flow.tap(form.requireView(), label)
        flow.waitUntil("an answer") { flow.dialogMessage() != null }
        return flow.dialogMessage()!!
    }

    @Test
    fun setSalesLimitsSavesTheLimitsAndRefusesAnEmptyOne() {
        val form = option("Set Card Sales Limits") as SetCardSalesLimitsFragment
        // Waits until the stored daily limit has loaded into the field, so the edits below start
        // from the loaded values.
        flow.waitUntil("the card's limits") { form.binding.dailySalelimitRs.text.toString() == "10000.00" }
        form.binding.dailySalelimitRs.setText("")
        // The empty amount is refused without any wait, and the stored limit is still 10000, so
        // nothing was saved; the field showed "10000.00" for the stored "10000".
        flow.tap(form.requireView(), "Submit")
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        assertEquals("10000", limitsRow().get("DailySaleLimit").asString)
        flow.dismissDialog()

        form.binding.dailySalelimitRs.setText("12000")
        form.binding.monthlySaleLimitValue.setText("250000")
        form.binding.saletrnslimitValue.setText("6000")
        // The answer's message is not checked here; only the three stored limits are.
        submit(form)
        assertEquals("12000", limitsRow().get("DailySaleLimit").asString)
        assertEquals("250000", limitsRow().get("MonthlySaleLimit").asString)
        assertEquals("6000", limitsRow().get("SaleTxnLimit").asString)
    }

    @Test
    fun ccmsLimitIsSetAndAnEmptyAmountRefused() {
        val form = option("Set CCMS Limit") as SetCCMSLimitAllCardFragment
        // Both the limit types and the spinner's adapter must be ready before a type can be picked
        // by its index.
        flow.waitUntil("the limit types") { form.limitMasterList.isNotEmpty() && form.binding.spinner.adapter != null }
        // Picks the type whose limitId is 2; the stored CCMSLimitOption is later expected to be
        // "2", so the spinner position is mapped back to that id.
        form.binding.spinner.setSelection(form.limitMasterList.indexOfFirst { it.limitId == 2 })
        form.binding.limitInput.setText("")
        flow.tap(form.requireView(), "Update")
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        // The stored CCMS limit is still 50000 after the refused empty amount.
        assertEquals("50000", limitsRow().get("CCMSLimit").asString)
        flow.dismissDialog()

        form.binding.limitInput.setText("40000")
        submit(form, "Update")
        assertEquals("40000", limitsRow().get("CCMSLimit").asString)
        assertEquals("2", limitsRow().get("CCMSLimitOption").asString)
    }

    /** The texts that [form] shows, top to bottom: its heading first and Submit last. */
    private fun assertReadsDown(form: Fragment, heading: String) {
        // StartFlow.texts fills the list with the texts of the form's view tree; each assertion
        // passes the whole list as its message, so a failure shows what was found.
        val shown = ArrayList<String>().also { StartFlow.texts(form.requireView(), it) }
        assertEquals(shown.toString(), heading, shown.first())
        assertEquals(shown.toString(), "Submit", shown.last())
    }

    @Test
    fun eltariaUnblocksThePinAndRefusesAnUnknownCard() {
        val form = option("Unblock PIN") as EltaRiaFragment
        assertReadsDown(form, "Unblock PIN")
        // A card number the stub does not know; after the refusal the dialog is dismissed and the
        // same form is used again.
        form.binding.pinEdit.setText("7010000000000099")
        val refused = submit(form)
        assertEquals("Invalid Card Number", refused)
        flow.dismissDialog()

        form.binding.pinEdit.setText(card)
        assertEquals("PIN unblocked successfully", submit(form))
        assertEquals(false, cardRow().get("PinBlocked").asBoolean)
    }

    @Test
    fun hotlistHotlistsTheCard() {
        val form = option("Hotlist Card") as HotlistCardFragment
        // The reasons load asynchronously; the spinner can only be set by index once they are
        // there.
        flow.waitUntil("the reasons") { form.hotlistReasons.isNotEmpty() }
        // The sheet's card number is carried into the hotlist form.
        assertEquals(card, form.binding!!.cardNumberView.text.toString())
        assertReadsDown(form, "Cards")
        form.binding!!.hotlistTypeSpinner.setSelection(form.hotlistReasons.indexOfFirst { it.statusName == "Card Stolen" })
        val message = submit(form)
        assertTrue(message, message.contains("hotlisted"))
        // The stub is expected to store Status 3 and a reason made of "Hotlisted - " followed by
        // the chosen reason's name, "Card Stolen".
        assertEquals(3, cardRow().get("Status").asInt)
        assertEquals("Hotlisted - Card Stolen", cardRow().get("Reason").asString)
    }

    @Test
    fun resetPinSetsTheNewPinAndRefusesAMismatchOrTheSamePin() {
        val form = option("Reset PIN") as ResetPinFragment
        form.binding.newPinInput.setText("4826")
        form.binding.confirmPinInput.setText("4827")
        assertEquals("Pin Mismatch", submit(form.binding.submitButton))
        // After the mismatch the stored PIN is still "1111", so nothing was sent.
        assertEquals("1111", cardRow().get("Pin").asString)
        flow.dismissDialog()

        form.binding.confirmPinInput.setText("4826")
        val message = submit(form.binding.submitButton)
        assertEquals("PIN has been reset successfully", message)
        assertEquals("4826", cardRow().get("Pin").asString)
        flow.dismissDialog()

        // Back on the cards, the same PIN again: the stub's refusal shows its reason.
        val cards = m.screen() as CardsFragment
        // After the dialog is dismissed, m.screen() is the cards list again; the card is tapped
        // here because option() would start over from the dashboard.
        m.tapItem(cards.binding.cardsList, cards.cards.indexOfFirst { it.cardNumber == card })
        m.tapRow("Reset PIN")
        // The same lookup as in option(): the last activity fragment that is not the options
        // sheet.
        val again = m.activity().supportFragmentManager.fragments.last { it !is CardOptionsFragment } as ResetPinFragment
        again.binding.newPinInput.setText("4826")
        again.binding.confirmPinInput.setText("4826")
        // The stored PIN is now "4826" from the reset above, so entering it again is refused.
        assertEquals("New PIN cannot be the same as the old PIN", submit(again.binding.submitButton))
    }

    @Test
    fun manageCardsOpensForTheCard() {
        val screen = option("Manage Card Mapping") as com.pelnonor.viewers.cards.managecard.ManageElleNoFragment
        // flow.texts() with no argument reads the texts currently on screen.
        assertTrue(flow.texts().toString(), flow.texts().contains(screen.getString(R.string.cards_manage_cards_heading)))
    }

    @Test
    fun cardLimitsShowTheCardsLimits() {
        option("Card Limits") as CardLimitFragment
        flow.waitUntil("the limits") { flow.texts().contains("Daily") }
        // Waits for the "Daily" caption to show, then expects some text holding the stored daily
        // limit of 10000.
        assertTrue(flow.texts().toString(), flow.texts().any { it.contains("10000") })
    }

    /** A card of form factor 13201 has no PIN: no unblock or reset PIN among its options. */
    @Test
    fun aCardWithoutPinOffersNoPinJobs() {
        // Opens the options of the second card instead of the default one.
        val options = options("7010000000000029")
        val names = options.menuItems.map { it.menuName }
        assertTrue(names.toString(), "Set CCMS Limit" in names && "Unblock PIN" !in names && "Reset PIN" !in names)
        // For this card the sheet's card number text reads "Card" instead of a number.
        assertEquals("Card", options.binding.cardNumberText.text.toString())
    }

    /** Hotlist and reissue for the named customer, the fee paid from its Drivestars. */
    @Test
    fun hotlistReissueReissuesTheCustomersCard() {
        val form = option("Hotlist And Reissue") as HotlistReissueFragment
        // Both the customer's cards and the hotlist reasons must be loaded before anything can be
        // picked.
        flow.waitUntil("the cards and reasons") { form.viewLimitCards.isNotEmpty() && form.hotlistReasons.isNotEmpty() }
        pickIn(flow, form.binding.headingText, card)
        pickIn(flow, form.binding.descriptionText, "MH12AB1234")
        // The payment choice is tapped by its label before the request is submitted.
        flow.tap(form.requireView(), "Pay from Drive Stars Balance")
        assertEquals("Reissue request has been placed successfully", submit(form))
        assertEquals(3, cardRow().get("Status").asInt)
        val customer = flow.server.state().find("customers", "UserId", StartFlow.CUSTOMER_ID)!!
        // After the reissue the customer has four cards in the stub's cards table.
        assertEquals(4, flow.server.state().where("cards", "CustomerID", StartFlow.CUSTOMER_ID).size)
        assertEquals("400.00", customer.get("Drivestars").asString)
        assertEquals("25000.00", customer.get("CCMSBalance").asString)
    }

    /** A customer without cards: the empty list, the loader gone, and a message that says so. */
    @Test
    fun aCustomerWithoutCardsShowsNoCards() {
        val ask = askCustomer()
        ask.binding.enterCustomerId.setText("2001000303")
        ask.binding.submitButton.performClick()
        // The cards screen may not be current yet, so the safe cast yields null and the wait goes
        // on until its empty layout shows.
        flow.waitUntil("the empty list") { (m.screen() as? CardsFragment)?.binding?.headerView?.emptyLayout?.visibility == View.VISIBLE }
        // Settling again lets the loader dialog close before it is checked below.
        flow.settle()
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoaderDialog && it.isShowing })
        assertEquals("No cards found for customer 2001000303", flow.dialogMessage())
    }

    @Test
    fun theCustomerIdIsRequired() {
        val ask = askCustomer()
        // Submits with the ID field left empty.
        ask.binding.submitButton.performClick()
        flow.settle()
        assertEquals(ask.getString(R.string.customer_id_is_required), flow.dialogMessage())
        // The refused ID leaves the officer on Customer Services.
        assertTrue(m.screen() is BriroVexFragment)
    }
}
