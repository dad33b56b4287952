package com.pelnonor.viewers.transactions

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.tapRowIn
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Transactions through the home menu: menu 15 lists View Transactions (17) and
 * Transaction Summary (16); the first form refuses an empty from-date, then each searches the
 * transactions of one of the customer's cards in the stub from 01-12-2026 to today. On each form
 * the date fields take the dates picked in their pickers, and Clear puts them back to today.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionScreensTest {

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
    fun viewTransactionsRefusesAnEmptyFromDateThenListsTheTransactions() {
        val form = open<ViewTransactionFragment>("View Transactions")
        val binding = form.binding!!
        flow.tap(form.requireView(), "Card Number")
        flow.waitUntil("the customer's cards") { binding.spinner.adapter?.count ?: 0 >= 2 }
        pick(binding.spinner, CARD)
        binding.secondCheckBox.isChecked = true
        binding.fromDateField.setText("")
        binding.searchButton.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.from_date_is_required), flow.dialogMessage())
        flow.dismissDialog()

        binding.fromDateField.setText("01-12-2026")
        binding.searchButton.performClick()
        flow.waitUntil("the transactions") { flow.texts().any { it.contains("TXN000002") || it.contains("1800") } }
        assertTrue(flow.texts().toString(), flow.texts().any { it.contains("900") })
        // each row's values beside their captions
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("Batch ID / ROC", "B001/R001", "Merchant Name", "Pune Highway Fuels")))
        assertShownOnAPhone(form, binding.searchButton, binding.recyclerView)
    }

    @Test
    fun transactionSummaryTotalsTheSalesAndReloadsOfACard() {
        val form = open<ViewTransactionSummaryFragment>("Transaction Summary")
        val binding = form.binding
        flow.tap(form.requireView(), "Card Number")
        flow.waitUntil("the customer's cards") { binding.cardNumberSpinner.adapter?.count ?: 0 >= 2 }
        pick(binding.cardNumberSpinner, CARD)
        binding.ccms.isChecked = true
        binding.terminalIdField.setText("01-12-2026")
        binding.searchButton.performClick()
        flow.waitUntil("the summary") { flow.texts().any { it.contains("2700") } }
        // Card 0011 has the two sales of 1800 and 900 and no reload in the stub.
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf(CARD, "Sale", "2700.0", "Reload CCMS/Cash", "0.0")))
        assertShownOnAPhone(form, binding.searchButton, binding.recyclerView)
        // a row has no action of its own: a tap leaves the summary as it is
        tapRowIn(flow, binding.recyclerView, 0)
        assertTrue(manager().findFragmentById(R.id.fragmentHome) === form && flow.texts().contains("2700.0"))
    }

    @Test
    fun viewTransactionsTakesThePickedDatesAndClearPutsThemBackToToday() {
        val form = open<ViewTransactionFragment>("View Transactions")
        val binding = form.binding!!
        assertHeadingAboveTheChoice(form, "View Transactions")
        assertEquals(day(-3), pickDate(binding.fromDateField, -3))
        assertEquals(day(-1), pickDate(binding.toDateField, -1))
        assertEquals(day(-3), binding.fromDateField.text.toString())
        flow.tap(form.requireView(), "Clear")
        assertEquals(listOf(day(0), day(0)), listOf(binding.fromDateField.text.toString(), binding.toDateField.text.toString()))
        // the pickers open again on the cleared form
        assertEquals(day(0), pickDate(binding.toDateField, 0))
    }

    @Test
    fun transactionSummaryTakesThePickedDatesAndClearPutsThemBackToToday() {
        val form = open<ViewTransactionSummaryFragment>("Transaction Summary")
        val binding = form.binding
        assertHeadingAboveTheChoice(form, "Transaction Summary")
        assertEquals(day(-3), pickDate(binding.terminalIdField, -3))
        assertEquals(day(-1), pickDate(binding.searchField, -1))
        assertEquals(day(-3), binding.terminalIdField.text.toString())
        flow.tap(form.requireView(), "Clear")
        assertEquals(listOf(day(0), day(0)), listOf(binding.terminalIdField.text.toString(), binding.searchField.text.toString()))
        assertEquals(day(-2), pickDate(binding.terminalIdField, -2))
    }

    /** In the Customer ID mode the locked id field holds the customer's id, and Clear leaves it there. */
    @Test
    fun transactionSummaryClearKeepsTheLockedCustomerId() {
        val form = open<ViewTransactionSummaryFragment>("Transaction Summary")
        val binding = form.binding
        binding.radioButton2.performClick()
        flow.settle()
        assertTrue(form.customerId.isNotEmpty() && !binding.numberField.isEnabled)
        assertEquals(form.customerId, binding.numberField.text.toString())
        binding.submitButton.performClick()
        flow.settle()
        assertEquals(form.customerId, binding.numberField.text.toString())
    }

    /** A card number shorter than sixteen digits gets its message, where the search stayed silent. */
    @Test
    fun aShortCardNumberIsRefused() {
        val form = open<ViewTransactionFragment>("View Transactions")
        val result = form.viewModel.validateSearchInputs("", "701000000000", "01-12-2026", day(0), true, false)
        assertEquals(R.string.card_number_should_be_16_digits, result.value)
    }

    /** The form reads heading first: [heading] above the Customer ID / Card Number choice. */
    private fun assertHeadingAboveTheChoice(form: Fragment, heading: String) {
        StartFlow.layOut(form.requireView(), 1080, 1920)
        fun top(text: String) = IntArray(2).also { StartFlow.find(form.requireView(), text)!!.getLocationInWindow(it) }[1]
        assertTrue(top(heading) < top("Customer ID") && top(heading) < top("Card Number"))
    }

    /** On a phone's screen (360 x 560 dp below the bars) the form scrolls to Search and the rows found: neither is squeezed to no height. */
    private fun assertShownOnAPhone(form: Fragment, search: View, rows: View) {
        StartFlow.layOut(form.requireView(), 720, 1120)
        assertTrue("Search ${search.height}, rows ${rows.height}", search.height > 0 && rows.height > 0)
    }

    /** Today moved by [days], as the date fields show it. */
    private fun day(days: Int): String =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time)

    /** Taps a date field, picks today moved by [days] in its picker and taps OK; returns what the field then shows. */
    private fun pickDate(field: android.widget.EditText, days: Int): String {
        val before = ShadowDialog.getLatestDialog()
        field.performClick()
        flow.settle(200)
        val picker = ShadowDialog.getLatestDialog() as? DatePickerDialog
        assertTrue("no date picker for the field", picker != null && picker !== before && picker.isShowing)
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        picker!!.datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        flow.settle(200)
        return field.text.toString()
    }

    private inline fun <reified T : Fragment> open(row: String): T {
        flow.login()
        val menu = flow.openMenu(15)
        assertTrue("menu 15 opened $menu", menu is TransactionFragment)
        assertTrue(flow.texts().toString(), flow.texts().contains("Transactions"))
        flow.tap(menu!!.requireView(), row)
        flow.waitUntil("the $row form") { manager().findFragmentById(R.id.fragmentHome) is T }
        flow.settle()
        return manager().findFragmentById(R.id.fragmentHome) as T
    }

    private fun pick(spinner: android.widget.Spinner, card: String) {
        val adapter = spinner.adapter
        val index = (0 until adapter.count).firstOrNull {
            (adapter.getItem(it) as? com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse)?.cardNumber == card
        } ?: throw AssertionError("no card $card in the spinner")
        spinner.setSelection(index)
        flow.settle(200)
    }

    companion object {
        const val CARD = "7010000000000011"
    }

    private fun manager() = (flow.current as HomeActivity).supportFragmentManager
}
