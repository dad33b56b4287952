package com.pelnonor.viewers.mo.dordalin

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment
import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalDetailsFragment
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment
import com.pelnonor.viewers.mo.talletix.TalleTixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The merchant's dordalin screens, from the start: the merchant's login, its dashboard
 * (TalleTixFragment) menu 37, then the dordalin rows.
 */
@RunWith(RobolectricTestRunner::class)
class DordaLinScreensTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    private fun dordalin(): MerchantFlow = MerchantFlow(flow).home().also { it.openDashboardMenu(37) }

    /** Search -> Merchant Search -> the merchant ID dialog -> the merchant's details from the stub. */
    @Test
    fun merchantSearchShowsTheMerchantsDetails() {
        val m = dordalin()
        m.tapRow("Search")
        m.tapRow("Merchant Search")
        val dialog = m.dialogFragment<AddMappingConfirmationFragment>()
        // the dialog reads top to bottom: its heading, the field, then Submit
        assertEquals(listOf("Enter Merchant ID", "Merchant ID", "Submit"), shown(dialog.requireView()))
        m.tapRow("Submit")
        assertEquals(flow.app.getString(R.string.please_enter_the_merchant_id), flow.dialogMessage())
        flow.dismissDialog()

        dialog.binding!!.inputField.setText(StartFlow.MERCHANT_ID)
        dialog.binding!!.submitButton.performClick()
        flow.waitUntil("the merchant's details, each under its caption") {
            m.screen() is MoMerchantDetailFragment && flow.texts().containsAll(listOf("Merchant details", "Retail Outlet Name", "Highway Fuels Pune"))
        }
    }

    /** Search -> Terminal Search -> the terminal ID dialog -> the terminal, then its details by its View details link. */
    @Test
    fun terminalSearchShowsTheTerminalsDetails() {
        val m = dordalin()
        m.tapRow("Search")
        m.tapRow("Terminal Search")
        val dialog = m.dialogFragment<AddMappingConfirmationFragment>()
        dialog.binding!!.inputField.setText("T5511001")
        dialog.binding!!.submitButton.performClick()
        flow.waitUntil("the terminal") { m.screen() is MoTerminalFragment && flow.texts().contains("T5511001") }
        m.tapRow("View details")
        // The terminal's details: its first and last transaction dates in the stub, under their captions.
        flow.waitUntil("the terminal's details") {
            m.screen() is MoTerminalDetailsFragment && flow.texts().containsAll(listOf("First Transaction Date", "2026-12-10", "Last Transaction Date", "2026-12-11"))
        }
    }

    /** Transaction Details: a terminal's transactions, a merchant's of a month, then a row's duplicate slip. */
    @Test
    fun merchantTransactionsAndTheirDuplicate() {
        val m = dordalin()
        m.tapRow("Transaction Details")
        val screen = m.screen() as MoTransactionDetailsFragment
        // the screen's heading; its filter icon shows the search fields
        assertTrue(flow.texts().contains("Transaction Details"))
        screen.binding.ivFilter.performClick()
        flow.settle()
        assertTrue(screen.binding.rbMerchantId.isShown)
        screen.binding.rbMerchantId.performClick()
        screen.binding.btnSearch.performClick()
        flow.settle()
        assertEquals("Please enter valid Merchant ID", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        // By terminal ID (no merchant ID sent): its merchant's sale there of the 11th on.
        val root = screen.requireView()
        val rows = screen.binding.rvTransactions
        root.findViewById<View>(R.id.rbTerminalId)!!.performClick()
        root.findViewById<EditText>(R.id.etTerminalId)!!.setText("T5511001")
        m.pickDate(root.findViewById<View>(R.id.tvFromDate)!!, 2026, 12, 11)
        root.findViewById<View>(R.id.btnSearch)!!.performClick()
        flow.waitUntil("the terminal's sale") { rows.adapter?.itemCount == 1 && shown(rows).any { "1042" in it } }
        root.findViewById<View>(R.id.rbMerchantId)!!.performClick()

        screen.binding.etMerchantId.setText(StartFlow.MERCHANT_ID)
        m.pickDate(screen.binding.tvFromDate, 2026, 12, 1)
        screen.binding.btnSearch.performClick()
        flow.waitUntil("the merchant's transactions") { (rows.adapter?.itemCount ?: 0) == 2 }
        // each value of a row under its caption
        assertTrue(shown(rows).containsAll(listOf("Transaction Type", "Terminal ID", "Invoice Date", "Customer Name", "Card Number", "Amount")))
        m.tapItem(rows, 0)
        flow.waitUntil("the duplicate slip, each value under its caption") {
            m.screen() is ViewDuplicateTransactionFragment && flow.texts().containsAll(listOf("Transaction ID", "TX9001", "Transaction Date", "Batch ID", "ROC No.", "Retail Selling Price", "Volume", "Mobile Number"))
        }
    }

    /** The texts that a list shows, its rows laid out. */
    private fun shown(list: View) = ArrayList<String>().also { StartFlow.texts(list, it) }

    /**
     * Receivable and Payable: a row for each terminal with sales in the period, their sum owed to
     * the outlet (the stub's T5511001 sold 3700 on 10 and 1042 on 11 December 2026) and no reloads
     * owed by it, settled on the last sale's day.
     * The screen opens on its title, the merchant ID asked; a tap on the title shows the filters.
     */
    @Test
    fun receivableAndPayableDetails() {
        val m = dordalin()
        m.tapRow("Receivable and Payable")
        val screen = m.screen() as MoReceivablePayableDetailsFragment
        assertTrue(screen.binding.merchantRadio.isChecked)
        assertFalse(screen.binding.searchButton.isShown)
        flow.tap(screen.requireView(), "Receivable and Payable")
        assertTrue(screen.binding.merchantIdInput.isShown && !screen.binding.terminalIdInput.isShown)
        // the caption above the field names the ID that the checked radio asks
        val caption = screen.requireView().findViewById<TextView>(R.id.mearchantidHeading)!!
        screen.requireView().findViewById<View>(R.id.rbTerminal)!!.performClick()
        assertEquals("Terminal ID", caption.text.toString())
        screen.requireView().findViewById<View>(R.id.rbMerchant)!!.performClick()
        assertEquals("Merchant ID", caption.text.toString())
        flow.tap(screen.requireView(), "Search")
        assertEquals("Merchant ID is required", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        screen.binding.merchantIdInput.setText(StartFlow.MERCHANT_ID)
        m.pickDate(screen.binding.fromDateText, 2026, 12, 1)
        flow.tap(screen.requireView(), "Search")
        flow.waitUntil("the merchant's terminal listed, each figure beside its caption") {
            shown(screen.binding.earningsList).let {
                it.containsAll(listOf("T5511001", "2026-12-11", "Receivable", "Payable")) && it.any { t -> "4742" in t } && "T5511002" !in it
            }
        }
        val row = (screen.binding.earningsList.findViewHolderForAdapterPosition(0) as app.ui.fragments.PrisaZoAdapter.EarningViewHolder).binding
        assertEquals("4742.0", row.earningsView.text.toString()) // Receivable: the sales
        assertEquals("₹ 0.00", row.reloadsView.text.toString()) // Payable: the reloads

        m.pickDate(screen.binding.fromDateText, 2026, 12, 11)
        flow.tap(screen.requireView(), "Search")
        flow.waitUntil("the sale of the 11th alone") { shown(screen.binding.earningsList).any { "1042" in it } }
    }

    /** Sale Reload Earnings (prisazo): by terminal ID, the sales of that terminal since 1 December 2026. */
    @Test
    fun saleReloadEarnings() {
        val m = dordalin()
        m.tapRow("Sale Reload Earnings")
        val screen = m.screen() as MoPrisaZoFragment
        // The first load goes without an ID: every merchant's earnings of today, none here, and no refusal.
        flow.waitUntil("the first load's answer") { screen.binding.headerBinding.emptyLayout.isShown }
        flow.settle()
        assertNull(flow.dialogMessage())
        // the merchant ID asked, its filters under the title
        assertTrue(screen.binding.firstRadio.isChecked)
        assertFalse(screen.binding.labelThree.isShown)
        flow.tap(screen.requireView(), "Sale Reload Earnings")
        assertTrue(screen.binding.firstInput.isShown && !screen.binding.secondInput.isShown)
        flow.tap(screen.requireView(), "Search")
        assertEquals("Please enter valid Merchant ID", flow.dialogMessage()?.trim())
        flow.dismissDialog()

        // Choosing the terminal leaves the merchant.
        flow.tap(screen.requireView(), "Terminal ID")
        screen.binding.secondInput.setText("T5511001")
        m.pickDate(screen.binding.labelTwo, 2026, 12, 1)
        flow.tap(screen.requireView(), "Search")
        flow.waitUntil("the terminal's earnings") {
            screen.binding.recyclerView.adapter?.itemCount == 1 &&
                shown(screen.binding.recyclerView).let { it.containsAll(listOf("T5511001", "Sale", "Reload", "Earning")) && it.any { t -> "4742" in t } }
        }
        // The sale figure in the sale view, the reload figure in the reload view.
        val earning = (screen.binding.recyclerView.adapter as prisazo.PrisaZoAdapter).earnings[0]
        val row = (screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as prisazo.PrisaZoAdapter.EarningViewHolder).binding
        assertEquals("₹ " + java.text.DecimalFormat("0.00").format(earning.sale), row.saleView.text.toString())
        assertEquals(earning.reload.toString(), row.reloadView.text.toString())
    }
}

/** The merchant's way through the screens: login, dashboard, menu rows, dialogs. */
class MerchantFlow(private val flow: StartFlow) {

    fun activity(): HomeActivity = flow.current as HomeActivity

    fun screen(): Fragment? = activity().supportFragmentManager.findFragmentById(R.id.fragmentHome)

    fun dashboard(): TalleTixFragment? =
        activity().supportFragmentManager.fragments.filterIsInstance<TalleTixFragment>().firstOrNull()

    /** Logs in as the stub's merchant (or another merchant officer) and waits for the dashboard's menu. */
    fun home(userId: String = StartFlow.MERCHANT_ID, password: String = StartFlow.MERCHANT_PASSWORD): MerchantFlow {
        if (flow.loginFragmentOrNull() == null) flow.toLanding()
        assertNull(flow.submitLogin(userId, password))
        assertTrue(flow.follow() is HomeActivity)
        flow.waitUntil("the merchant's dashboard menu " + activity().supportFragmentManager.fragments) {
            dashboard()?.mainMenuItems?.isNotEmpty() == true
        }
        return this
    }

    /** Taps the dashboard's tile of a menu id (the row that shows its name), then the screen it opens. */
    fun openDashboardMenu(menuId: Int): Fragment? {
        tapRow(dashboard()!!.mainMenuItems.first { it.menuId == menuId }.menuName)
        return screen()
    }

    /** Taps the list row (of the screen or a dialog) that shows [text]. */
    fun tapRow(text: String) {
        flow.waitUntil("a row '$text'") { find(text) != null }
        var view: View? = find(text)
        var item: View? = null
        while (view != null && !view.hasOnClickListeners()) {
            if (view.parent is androidx.recyclerview.widget.RecyclerView) item = view
            view = view.parent as? View
        }
        // A list row whose tap area does not hold its texts: the row's own click listener.
        if (view == null && item != null) view = StartFlow.clickable(item)
        checkNotNull(view) { "the row '$text' has no click listener" }.performClick()
        flow.settle()
    }

    /** Taps the row at [position] of a list. */
    fun tapItem(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        StartFlow.layOut(list, list.width.coerceAtLeast(1080), 4000)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position")
        checkNotNull(StartFlow.clickable(row)) { "row $position has no click listener" }.performClick()
        flow.settle()
    }

    private fun find(text: String): View? {
        val roots = listOfNotNull(flow.shownDialog()?.window?.decorView, screen()?.view)
        return roots.firstNotNullOfOrNull { find(it, text) }
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) {
            if (view is androidx.recyclerview.widget.RecyclerView) StartFlow.layOut(view, view.width.coerceAtLeast(1080), 4000)
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Opens the date picker of [field] and sets the date (month 1-12), as the user does. */
    fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        flow.settle(200)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        flow.settle(200)
    }

    inline fun <reified T : DialogFragment> dialogFragment(): T =
        activity().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no " + T::class.java.simpleName + " shown")
}
