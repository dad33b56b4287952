package com.pelnonor.viewers.cards

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment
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

/**
 * The merchant officer's card jobs (issue 7): the officer's dashboard, Customer Services
 * (BriroVexFragment), its Card Management row, the customer ID, the customer's cards
 * (CardsFragment with a LoginType) and a card's options: set sales limits, the CCMS limit,
 * the PIN unblock (eltaria), hotlist and reset PIN.
 */
@RunWith(RobolectricTestRunner::class)
class OfficerCardsScreensTest {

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

    private val card = "7010000000000011"

    /** Dashboard -> Customer Services -> Card Management: the dialog that asks for the customer ID. */
    private fun askCustomer(): CardBalanceConfirmationFragment {
        m.home()
        m.tapRow("Customer Services")
        val services = m.screen() as BriroVexFragment
        m.tapRow("Card Management")
        return services.childFragmentManager.fragments.filterIsInstance<CardBalanceConfirmationFragment>().single()
    }

    /** ... the customer's ID, the card's options, then [option]. */
    private fun option(name: String): Fragment {
        val ask = askCustomer()
        ask.binding.enterCustomerId.setText(StartFlow.CUSTOMER_ID)
        ask.binding.submitButton.performClick()
        flow.settle()
        val cards = m.screen() as CardsFragment
        assertEquals("Merchant", cards.loginType)
        flow.waitUntil("the customer's cards") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        m.tapItem(cards.binding.cardsList, cards.cards.indexOfFirst { it.cardNumber == card })
        val options = m.dialogFragment<CardOptionsFragment>()
        val index = options.menuItems.indexOfFirst { it.menuName == name }
        assertTrue("no option $name in " + options.menuItems.map { it.menuName }, index >= 0)
        m.tapItem(options.binding.recyclerView, index)
        flow.settle()
        return m.activity().supportFragmentManager.fragments.last { it !is CardOptionsFragment }
    }

    private fun cardRow() = flow.server.state().find("cards", "Cardno", card)!!
    private fun limitsRow() = flow.server.state().find("cardLimits", "Cardno", card)!!

    /** Taps [button], waits for the answer's dialog and returns its message. */
    private fun submit(button: View): String {
        button.performClick()
        flow.waitUntil("an answer") { flow.dialogMessage() != null }
        return flow.dialogMessage()!!
    }

    @Test
    fun setSalesLimitsSavesTheLimitsAndRefusesAnEmptyOne() {
        val form = option("Set Card Sales Limits") as SetCardSalesLimitsFragment
        flow.waitUntil("the card's limits") { form.binding.dailySalelimitRs.text.toString() == "10000.00" }
        form.binding.dailySalelimitRs.setText("")
        form.binding.saveButton.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        assertEquals("10000", limitsRow().get("DailySaleLimit").asString)
        flow.dismissDialog()

        form.binding.dailySalelimitRs.setText("12000")
        form.binding.monthlySaleLimitValue.setText("250000")
        form.binding.saletrnslimitValue.setText("6000")
        submit(form.binding.saveButton)
        assertEquals("12000", limitsRow().get("DailySaleLimit").asString)
        assertEquals("250000", limitsRow().get("MonthlySaleLimit").asString)
        assertEquals("6000", limitsRow().get("SaleTxnLimit").asString)
    }

    @Test
    fun ccmsLimitIsSetAndAnEmptyAmountRefused() {
        val form = option("Set CCMS Limit") as SetCCMSLimitAllCardFragment
        flow.waitUntil("the limit types") { form.limitMasterList.isNotEmpty() && form.binding.spinner.adapter != null }
        form.binding.spinner.setSelection(form.limitMasterList.indexOfFirst { it.limitId == 2 })
        form.binding.limitInput.setText("")
        form.binding.updateButton.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        assertEquals("50000", limitsRow().get("CCMSLimit").asString)
        flow.dismissDialog()

        form.binding.limitInput.setText("40000")
        submit(form.binding.updateButton)
        assertEquals("40000", limitsRow().get("CCMSLimit").asString)
        assertEquals("2", limitsRow().get("CCMSLimitOption").asString)
    }

    @Test
    fun eltariaUnblocksThePinAndRefusesAnUnknownCard() {
        val form = option("Unblock PIN") as EltaRiaFragment
        form.binding.pinEdit.setText("7010000000000099")
        val refused = submit(form.binding.submitButton)
        assertEquals("Invalid Card Number", refused)
        flow.dismissDialog()

        form.binding.pinEdit.setText(card)
        assertEquals("PIN unblocked successfully", submit(form.binding.submitButton))
        assertEquals(false, cardRow().get("PinBlocked").asBoolean)
    }

    @Test
    fun hotlistHotlistsTheCard() {
        val form = option("Hotlist Card") as HotlistCardFragment
        flow.waitUntil("the reasons") { form.hotlistReasons.isNotEmpty() }
        assertEquals(card, form.binding!!.cardNumberView.text.toString())
        form.binding!!.hotlistTypeSpinner.setSelection(form.hotlistReasons.indexOfFirst { it.statusName == "Card Stolen" })
        val message = submit(form.binding!!.button)
        assertTrue(message, message.contains("hotlisted"))
        assertEquals(3, cardRow().get("Status").asInt)
        assertEquals("Hotlisted - Card Stolen", cardRow().get("Reason").asString)
    }

    @Test
    fun resetPinSetsTheNewPinAndRefusesAMismatch() {
        val form = option("Reset PIN") as ResetPinFragment
        form.binding.newPinInput.setText("4826")
        form.binding.confirmPinInput.setText("4827")
        assertEquals("Pin Mismatch", submit(form.binding.submitButton))
        assertEquals("1111", cardRow().get("Pin").asString)
        flow.dismissDialog()

        form.binding.confirmPinInput.setText("4826")
        val message = submit(form.binding.submitButton)
        assertEquals("PIN has been reset successfully", message)
        assertEquals("4826", cardRow().get("Pin").asString)
    }

    @Test
    fun manageCardsOpensForTheCard() {
        val screen = option("Manage Card Mapping") as com.pelnonor.viewers.cards.managecard.ManageElleNoFragment
        assertTrue(flow.texts().toString(), flow.texts().contains(screen.getString(R.string.cards_manage_cards_heading)))
    }

    @Test
    fun theCustomerIdIsRequired() {
        val ask = askCustomer()
        ask.binding.submitButton.performClick()
        flow.settle()
        assertEquals(ask.getString(R.string.customer_id_is_required), flow.dialogMessage())
        assertTrue(m.screen() is BriroVexFragment)
    }
}
