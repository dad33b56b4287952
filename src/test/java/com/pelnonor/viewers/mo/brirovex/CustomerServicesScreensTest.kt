/*
 * Logs in as the merchant through MerchantFlow, opens Customer Services, taps a row, answers its
 * customer-ID prompt, and waits for that customer's stub data on the screen the row opens. openFor
 * takes this path for every row test, so each test starts from a fresh server and login. The
 * expected figures are the stub's seeded records of the first customer and of OTHER.
 */
package com.pelnonor.viewers.mo.brirovex

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceFragment
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment
import com.pelnonor.viewers.loyalty.LoyaltyFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The merchant officer's Customer Services (menu 36, BriroVexFragment): a row,
 * the customer's ID, then the row's screen showing that customer's data from the stub.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerServicesScreensTest {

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

    /** Dashboard -> Customer Services -> [row] -> the customer ID [customerId]: the screen it opens. */
    private fun openFor(row: String, customerId: String): Fragment? {
        m.home()
        m.tapRow("Customer Services")
        val services = m.screen() as BriroVexFragment
        m.tapRow(row)
        // The ID prompt is a child fragment of BriroVexFragment, not of the activity; single()
        // fails the test if the row opened no prompt or more than one.
        val ask = services.childFragmentManager.fragments.filterIsInstance<CardBalanceConfirmationFragment>().single()
        ask.binding.enterCustomerId.setText(customerId)
        ask.binding.submitButton.performClick()
        // Settles the flow before m.screen() reads the fragment container, so the returned screen
        // is the one the submit led to.
        flow.settle()
        return m.screen()
    }

    /**
     * The texts on screen when the call is made go into the wait's description, so a timeout names
     * what was shown.
     */
    private fun showsAll(what: String, vararg texts: String) =
        flow.waitUntil(what + " in " + flow.texts()) { flow.texts().containsAll(texts.toList()) }

    /** Each row of Customer Services shows its icon of buildMenuIcons, not an image of no height. */
    @Test
    fun eachRowShowsItsIcon() {
        m.home()
        m.tapRow("Customer Services")
        val list = (m.screen() as BriroVexFragment).binding.customerMenuList
        flow.waitUntil("every row's icon") {
            // A row passes only once it is laid out with an icon of positive height; an empty list
            // never passes.
            list.childCount > 0 && (0 until list.childCount).all {
                list.getChildAt(it)!!.findViewById<android.view.View>(R.id.itemImage)!!.height > 0
            }
        }
    }

    @Test
    fun cardBalanceShowsTheNamedCustomersBalances() {
        val screen = openFor("Card Balance", OTHER)
        assertTrue(screen.toString(), screen is CardBalanceFragment)
        // Bluepeak's account (8000.00) and its one card (300.00), not the first customer's.
        showsAll("Bluepeak's balances", "₹ 8000.00", "CCMSBalance:", "₹ 300.00", "TotalCardBalance:")
    }

    @Test
    fun transactionSummaryTotalsTheNamedCustomersSales() {
        val form = openFor("Transaction Summary", StartFlow.CUSTOMER_ID) as ViewTransactionSummaryFragment
        val binding = form.binding
        assertEquals(StartFlow.CUSTOMER_ID, binding.numberField.text.toString())
        binding.radioButton1.performClick()
        // Picking the radio loads the customer's cards into the spinner; the wait needs at least
        // two, so that the search uses the spinner's first card.
        flow.waitUntil("the customer's cards") { binding.cardNumberSpinner.adapter?.count ?: 0 >= 2 }
        binding.ccms.isChecked = true
        binding.terminalIdField.setText("01-12-2026")
        binding.searchButton.performClick()
        // Card 0011 (the spinner's first) has the two sales of 1800 and 900 in the stub.
        showsAll("the summary", "7010000000000011", "Sale", "2700.0")
    }

    @Test
    fun profileViewShowsTheNamedCustomersApplication() {
        val screen = openFor("Profile View", StartFlow.CUSTOMER_ID)
        assertTrue(screen.toString(), screen is ProfileViewFragment)
        showsAll("the customer's application details", "Form Number", "400100101", "Pune City")
    }

    @Test
    fun loyaltyShowsTheNamedCustomersPoints() {
        val screen = openFor("Loyalty", OTHER)
        assertTrue(screen.toString(), screen is LoyaltyFragment)
        showsAll("Bluepeak's Drivestars", "Bluepeak Transport", "500")
    }

    @Test
    fun cardlessTransactionListsTheNamedCustomersCards() {
        val screen = openFor("Cardless Transaction", OTHER) as CardlessTransactionFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        flow.waitUntil("Bluepeak's card") { list.adapter?.itemCount == 1 }
        // Lays the list out at 1080 by 4000 so that its row is bound and its card number can be
        // read by flow.texts().
        StartFlow.layOut(list, 1080, 4000)
        assertTrue(flow.texts().toString(), flow.texts().any { it.contains("7010000000000037") })
    }

    /** The stub's refusal of a customer it does not know, as the screen of [row] shows it. */
    private fun refusal(row: String): Fragment? {
        // 2001009999 is not in the stub, whose refusal reads No customer followed by the ID.
        val screen = openFor(row, "2001009999")
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals("No customer 2001009999", flow.dialogMessage())
        return screen
    }

    @Test
    fun anUnknownCustomerIsRefused() {
        assertTrue(refusal("Card Balance") is CardBalanceFragment)
        // No rupee figure may appear once the customer is refused.
        assertTrue(flow.texts().toString(), flow.texts().none { it.startsWith("₹") })
    }

    @Test
    fun loyaltyOfAnUnknownCustomerShowsTheStubsReason() {
        // Only the screen type is checked here; refusal has already asserted the dialog's text.
        assertTrue(refusal("Loyalty") is LoyaltyFragment)
    }

    private companion object {
        /** The stub's second customer (Bluepeak Transport). */
        const val OTHER = "2001000202"
    }
}
