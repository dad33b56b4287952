/*
 * Each test reaches its form through open(), which logs in, opens menu 22, taps the named row and
 * waits for that fragment to fill R.id.fragmentHome. Periods and months are chosen through
 * pickInSheet. It waits for a PeriodFragment sheet, taps a text in it and waits for the sheet to
 * go, so each choice has landed before the next field is touched. Results are checked in the
 * stub's "statementRequests" table. Expected months and dates are computed from LocalDate.now(),
 * so they match the run's day.
 */
package com.pelnonor.viewers.statements

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.statements.period.PeriodFragment
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Statements through the home menu: menu 22 lists Statement Request (23) and Download
 * Statement (24). The request form refuses a missing period, then a monthly statement of last
 * month, picked in the period sheets, is requested and kept by the stub; so is a statement by
 * dates (the sheet's Date Range, From and To today).
 */
@RunWith(RobolectricTestRunner::class)
class StatementScreensTest {

    private lateinit var flow: StartFlow

    @Before
    fun start() {
        // No login here: open() logs in before opening the menu.
        flow = StartFlow.start()
    }

    @After
    fun stop() {
        flow.stop()
    }

    @Test
    fun statementRequestRefusesAMissingPeriodThenRequestsLastMonth() {
        val form = open<StatementRequestFragment>("Statement Request")
        // Before a period is picked neither the month nor the date range shows (an empty From Date took a tap and crashed).
        assertEquals(listOf(false, false, false), listOf(form.binding.mEditText2, form.binding.mEditText3, form.binding.mEditText5).map { it.isShown })
        flow.tap(form.requireView(), "Submit")
        assertEquals(form.getString(R.string.period_is_required), flow.dialogMessage())
        flow.dismissDialog()
        // The table stays empty, which shows the refused submit sent no request.
        assertEquals(0, flow.server.state().table("statementRequests").size())

        form.binding.mEditText4.performClick()
        pickInSheet("Monthly")
        // The sheet closes before the field's text updates, so the test waits for "Monthly" to
        // appear before checking which fields show.
        flow.waitUntil("the months") { form.binding.mEditText4.text.toString() == "Monthly" }
        flow.settle()
        // After choosing Monthly, only the month field shows; the date-range field stays hidden.
        assertEquals(listOf(true, false), listOf(form.binding.mEditText2, form.binding.mEditText3).map { it.isShown })
        // For example, on 15 Mar 2026, withDayOfMonth(1) gives 1 Mar 2026, and minusMonths(1)
        // gives 1 Feb 2026, shown as "Feb-2026". Locale.ENGLISH keeps the month name the same
        // under any default locale.
        val lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).format(DateTimeFormatter.ofPattern("MMM-yyyy", Locale.ENGLISH))
        form.binding.mEditText2.performClick()
        pickInSheet(lastMonth)
        assertEquals(lastMonth, form.binding.mEditText2.text.toString())
        form.binding.mEditText.setText("accounts@northwind.example")
        form.binding.mButton.performClick()
        flow.waitUntil("the statement request") { flow.server.state().table("statementRequests").size() > 0 }
        val request = flow.server.state().table("statementRequests")[0].asJsonObject
        assertEquals(StartFlow.CUSTOMER_ID, StubState.text(request, "CustomerID"))
        // The stub stores the month as the same "MMM-yyyy" text the field shows.
        assertEquals(lastMonth, StubState.text(request, "monthid"))
    }

    @Test
    fun aStatementByDatesIsRequested() {
        val form = open<StatementRequestFragment>("Statement Request")
        val root = form.requireView()
        // The period field is found by its hint rather than through the binding.
        underHint(root, form.getString(R.string.statement_period_hint))!!.performClick()
        pickInSheet("Date Range")
        val dates = listOf(R.id.statementFromDateInput, R.id.statementToDateInput).map { root.findViewById<EditText>(it)!! }
        val today = LocalDate.now()
        val shown = today.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        // Only the date fields that show are compared. Both are expected to hold today in
        // dd-MM-yyyy form, for example 15-03-2026.
        assertEquals(listOf(shown, shown), dates.filter { it.isShown }.map { it.text.toString() })
        root.findViewById<EditText>(R.id.alternateEmailId)!!.setText("accounts@northwind.example")
        flow.tap(root, "Submit")
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Statement request submitted", flow.dialogMessage())
        val request = flow.server.state().table("statementRequests")[0].asJsonObject
        // The shown dates reach the stub in ISO form, for example 15-03-2026 stored as 2026-03-15,
        // with StatementType "3".
        assertEquals(listOf("3", today.toString(), today.toString()), listOf("StatementType", "FromDate", "ToDate").map { StubState.text(request, it) })
    }

    /**
     * This is a depth-first search. It returns the view itself if it is an EditText with that
     * hint, otherwise the first match among its children. A view that is not a group and does not
     * match yields null.
     */
    private fun underHint(view: View, hint: String): View? =
        if (view is EditText && view.hint?.toString() == hint) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { underHint(it, hint) }

    private fun pickInSheet(text: String) {
        flow.waitUntil("the period sheet") { sheet()?.view != null }
        flow.tap(sheet()!!.requireView(), text)
        flow.waitUntil("the sheet to close") { sheet() == null }
    }

    /**
     * Only an added PeriodFragment counts, so this returns null once the sheet is dismissed, which
     * ends the wait in pickInSheet.
     */
    private fun sheet(): PeriodFragment? = manager().fragments.filterIsInstance<PeriodFragment>().firstOrNull { it.isAdded }

    /**
     * The function is inline so T can be reified, which lets the wait and the cast check the
     * fragment's real class at run time.
     */
    private inline fun <reified T : Fragment> open(row: String): T {
        flow.login()
        val menu = flow.openMenu(22)
        assertTrue("menu 22 opened $menu", menu is StatementsFragment)
        flow.tap(menu!!.requireView(), row)
        flow.waitUntil("the $row form") { manager().findFragmentById(R.id.fragmentHome) is T }
        flow.settle()
        return manager().findFragmentById(R.id.fragmentHome) as T
    }

    /**
     * The cast throws if the current activity is not HomeActivity.
     */
    private fun manager() = (flow.current as HomeActivity).supportFragmentManager
}
