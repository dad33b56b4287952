/*
 * Drives the statement download form through the app's home screen against the stub server, one
 * fresh StartFlow per test. Each test logs in, opens the form from the statements menu and picks a
 * period in the PeriodFragment sheet through pickInSheet. It then submits and checks both the
 * dialog text and the row stored in the stub's statementRequests table. Every fragment lookup goes
 * through the HomeActivity's fragment manager and its fragmentHome container.
 */
package com.pelnonor.viewers.statements.downloadrequest

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.statements.StatementsFragment
import com.pelnonor.viewers.statements.period.PeriodFragment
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
 * Download Statement: home menu 22, row 24. A request without a period is refused by the
 * stub with its message; a monthly statement of last month, picked in the period sheets, is kept
 * by the stub and its answer's reason is shown; so is a statement by dates (the sheet's Date
 * Range, From and To today).
 */
@RunWith(RobolectricTestRunner::class)
class StatementDownloadScreenTest {

    /**
     * Built anew before each test and stopped after it, so no stub state or activity carries over
     * between tests.
     */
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
    fun aMissingPeriodIsRefusedThenLastMonthIsRequested() {
        flow.login()
        val menu = flow.openMenu(22)
        assertTrue("menu 22 opened $menu", menu is StatementsFragment)
        flow.tap(menu!!.requireView(), "Download Statement")
        // The wait only proves the form is the current fragment; settle then runs pending work so
        // its binding and views can be read.
        flow.waitUntil("the download form") { manager().findFragmentById(R.id.fragmentHome) is DownloadRequestFragment }
        flow.settle()
        val form = manager().findFragmentById(R.id.fragmentHome) as DownloadRequestFragment
        val binding = form.binding
        // Before a period is picked neither the month nor the date range shows (an empty From Date took a tap and crashed).
        assertEquals(listOf(false, false, false), listOf(binding.nameInput, binding.codeInput, binding.noteInput).map { it.isShown })

        flow.tap(form.requireView(), "Submit")
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals("Please select the statement period", flow.dialogMessage())
        flow.dismissDialog()
        // An empty table shows the refusal happened on the phone and no request reached the stub.
        assertEquals(0, flow.server.state().table("statementRequests").size())

        // Opens the period sheet; pickInSheet blocks until that sheet has closed again, so the
        // month field can be read right after.
        binding.amountInput.performClick()
        pickInSheet("Monthly")
        flow.waitUntil("the months") { form.months.isNotEmpty() }
        assertEquals(listOf(true, false), listOf(binding.nameInput, binding.codeInput).map { it.isShown })
        // Takes the first of this month and steps back one month, formatted as an English
        // three-letter month, a dash and a four-digit year, so the text matches the sheet's entry
        // whatever the device locale.
        val lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).format(DateTimeFormatter.ofPattern("MMM-yyyy", Locale.ENGLISH))
        binding.nameInput.performClick()
        pickInSheet(lastMonth)
        assertEquals(lastMonth, binding.nameInput.text.toString())

        binding.submitButton.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Statement request submitted", flow.dialogMessage())
        // Index 0 is this request, because the refused submit stored nothing.
        val request = flow.server.state().table("statementRequests")[0].asJsonObject
        assertEquals(StartFlow.CUSTOMER_ID, StubState.text(request, "CustomerID"))
        assertEquals(lastMonth, StubState.text(request, "monthid"))
    }

    @Test
    fun aStatementByDatesIsRequested() {
        flow.login()
        flow.tap(flow.openMenu(22)!!.requireView(), "Download Statement")
        // Waiting for the view as well as the fragment makes requireView below safe.
        flow.waitUntil("the download form") { (manager().findFragmentById(R.id.fragmentHome) as? DownloadRequestFragment)?.view != null }
        flow.settle()
        val form = manager().findFragmentById(R.id.fragmentHome) as DownloadRequestFragment
        val root = form.requireView()
        // Finds the period field by its hint rather than through the binding, as a user would.
        underHint(root, form.getString(R.string.statement_period_hint))!!.performClick()
        pickInSheet("Date Range")
        val dates = listOf(R.id.statementFromDateInput, R.id.statementToDateInput).map { root.findViewById<EditText>(it)!! }
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        // Only shown fields are compared, so a hidden date field shortens the list and fails the
        // check.
        assertEquals(listOf(today, today), dates.filter { it.isShown }.map { it.text.toString() })
        flow.tap(root, "Submit")
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("Statement request submitted", flow.dialogMessage())
        val request = flow.server.state().table("statementRequests")[0].asJsonObject
        // A request by dates carries no month and has today in both date fields.
        assertEquals(listOf("", today, today), listOf("monthid", "FromDate", "ToDate").map { StubState.text(request, it) })
    }

    /**
     * Depth-first search that returns the first EditText carrying that hint, or null when no view
     * below matches.
     */
    private fun underHint(view: View, hint: String): View? =
        if (view is EditText && view.hint?.toString() == hint) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { underHint(it, hint) }

    /**
     * Waits for the sheet, taps the entry and waits until the sheet is gone, so the next step sees
     * the form after the pick.
     */
    private fun pickInSheet(text: String) {
        flow.waitUntil("the period sheet") { sheet()?.view != null }
        flow.tap(sheet()!!.requireView(), text)
        flow.waitUntil("the sheet to close") { sheet() == null }
    }

    /**
     * Only a sheet still added counts, so this returns null once the pick has dismissed it.
     */
    private fun sheet(): PeriodFragment? = manager().fragments.filterIsInstance<PeriodFragment>().firstOrNull { it.isAdded }

    /**
     * The cast fails the test if the current activity is not the home screen.
     */
    private fun manager() = (flow.current as HomeActivity).supportFragmentManager
}
