package com.pelnonor.viewers.balancetransfer

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState

/**
 * Balance transfers through the home menu: menu 19 opens the transfer sheet, whose rows
 * open card to card (21), card to CCMS (105) and CCMS to card (20). Each form refuses one mistake
 * with the stub unchanged, then a confirmed transfer moves the amount between two balances of the
 * stub. The officer reaches the sheet through Customer Services (36) -> Balance Transfer (43).
 */
@RunWith(RobolectricTestRunner::class)
class BalanceTransferScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    @Test
    fun cardToCardRefusesTheSameCardThenMovesTheAmount() {
        val form = open<CardToCardFragment>("Card to Card")
        flow.waitUntil("the customer's cards") { form.binding.cardSpinner.adapter?.count ?: 0 >= 2 }
        pick(form.binding.bankSpinner, CARD_1)
        pick(form.binding.cardSpinner, CARD_1)
        form.binding.amountInput.setText("1000")
        flow.tap(form.requireView(), "Submit")
        assertEquals(form.getString(R.string.select_different_card), flow.dialogMessage())
        flow.dismissDialog()
        assertEquals("4500.00", balance(CARD_1))

        pick(form.binding.cardSpinner, CARD_2)
        form.binding.cancelButton.performClick()
        confirm()
        flow.waitUntil("the transfer") { balance(CARD_1) != "4500.00" }
        assertEquals("3500.00", balance(CARD_1))
        assertEquals("2200.00", balance(CARD_2))
    }

    @Test
    fun cardToCcmsRefusesAnEmptyAmountThenMovesTheAmount() {
        val form = open<CardToCCMSFragment>("Card to CCMS")
        flow.waitUntil("the customer's cards") { form.binding.cardSpinner.adapter?.count ?: 0 >= 1 }
        pick(form.binding.cardSpinner, CARD_1)
        flow.tap(form.requireView(), "Submit")
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        flow.dismissDialog()

        form.binding.amountInput.setText("500")
        form.binding.submitButton.performClick()
        confirm()
        flow.waitUntil("the transfer") { balance(CARD_1) != "4500.00" }
        assertEquals("4000.00", balance(CARD_1))
        assertEquals("25500.00", ccms())
    }

    @Test
    fun ccmsToCardRefusesAnEmptyAmountThenMovesTheAmount() {
        val form = open<CCMSToCardFragment>("CCMS to Card")
        flow.waitUntil("the customer's cards") { form.binding.cardSpinner.adapter?.count ?: 0 >= 1 }
        pick(form.binding.cardSpinner, CARD_1)
        // the picked card's vehicle, as the card list answers it
        assertEquals("MH12AB1234", form.binding.textInput.text.toString())
        flow.tap(form.requireView(), "Submit")
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        flow.dismissDialog()
        assertEquals("25000.00", ccms())

        form.binding.inputField.setText("2000")
        submitBelow(form, "CCMS to Card")
        confirm()
        flow.waitUntil("the transfer") { ccms() != "25000.00" }
        assertEquals("23000.00", ccms())
        assertEquals("6500.00", balance(CARD_1))
    }

    /** The officer's sheet (43) lists its rows; the row [row] asks the customer's ID, then opens its form for that customer. */
    private inline fun <reified T : Fragment> officerOpens(row: String): T {
        val m = MerchantFlow(flow).home()
        m.tapRow("Customer Services")
        m.tapRow("Balance Transfer")
        flow.waitUntil("the rows in " + flow.texts()) { flow.texts().containsAll(listOf("Card to Card", "Card to CCMS", "CCMS to Card")) }
        m.tapRow(row)
        val ask = m.dialogFragment<CardBalanceConfirmationFragment>()
        ask.binding.enterCustomerId.setText(StartFlow.CUSTOMER_ID)
        ask.binding.submitButton.performClick()
        flow.waitUntil("the $row form") { m.screen() is T }
        return m.screen() as T
    }

    /** Card to card for the named customer moves between that customer's cards. */
    @Test
    fun officerMovesBetweenTheNamedCustomersCards() {
        val form = officerOpens<CardToCardFragment>("Card to Card")
        flow.waitUntil("the customer's cards") { form.binding.cardSpinner.adapter?.count ?: 0 >= 2 }
        pick(form.binding.bankSpinner, CARD_1)
        pick(form.binding.cardSpinner, CARD_2)
        form.binding.amountInput.setText("1000")
        submitBelow(form, "Card to Card")
        confirm()
        flow.waitUntil("the transfer") { balance(CARD_1) != "4500.00" }
        assertEquals("2200.00", balance(CARD_2))
    }

    /** Card to CCMS (78) for the named customer moves from that customer's card to its account. */
    @Test
    fun officerMovesTheNamedCustomersCardToItsCcms() {
        val form = officerOpens<CardToCCMSFragment>("Card to CCMS")
        flow.waitUntil("the customer's cards") { form.binding.cardSpinner.adapter?.count ?: 0 >= 1 }
        pick(form.binding.cardSpinner, CARD_1)
        form.binding.amountInput.setText("500")
        submitBelow(form, "Card to CCMS")
        confirm()
        flow.waitUntil("the transfer") { balance(CARD_1) != "4500.00" }
        assertEquals("25500.00", ccms())
    }

    /** The form reads top to bottom, its heading first and Submit last; Submit tapped by its text. */
    private fun submitBelow(form: Fragment, heading: String) {
        val shown = ArrayList<String>().also { StartFlow.texts(form.requireView(), it) }
        assertEquals(shown.toString(), heading, shown.first())
        assertEquals(shown.toString(), "Submit", shown.last())
        flow.tap(form.requireView(), "Submit")
    }

    /** Home menu 19 (the transfer sheet), then the sheet's row of that name. */
    private inline fun <reified T : Fragment> open(row: String): T {
        flow.login()
        flow.openMenu(19)
        val sheet = manager().fragments.filterIsInstance<BalanceTransferFragment>().firstOrNull()
            ?: throw AssertionError("menu 19 opened no transfer sheet")
        flow.tap(sheet.requireView(), row)
        flow.waitUntil("the $row form") { manager().findFragmentById(R.id.fragmentHome) is T }
        flow.settle()
        return manager().findFragmentById(R.id.fragmentHome) as T
    }

    private fun manager() = (flow.current as HomeActivity).supportFragmentManager

    private fun balance(card: String) = StubState.text(flow.server.state().find("cards", "Cardno", card), "CardBalance")

    private fun ccms() = StubState.text(flow.server.state().find("customers", "UserId", StartFlow.CUSTOMER_ID), "CCMSBalance")

    private fun pick(spinner: Spinner, card: String) {
        val adapter = spinner.adapter
        val index = (0 until adapter.count).firstOrNull { (adapter.getItem(it) as? ViewLimitCardsResponse)?.cardNumber == card }
            ?: throw AssertionError("no card $card in the spinner")
        spinner.setSelection(index)
        flow.settle(200)
    }

    /** Taps yes in the confirmation dialog the form asks. */
    private fun confirm() {
        flow.waitUntil("the confirmation") { flow.shownDialog()?.findViewById<View?>(R.id.yesButton) != null }
        flow.shownDialog()!!.findViewById<View?>(R.id.yesButton)!!.performClick()
        flow.settle()
    }

    companion object {
        const val CARD_1 = "7010000000000011"
        const val CARD_2 = "7010000000000029"
    }
}
