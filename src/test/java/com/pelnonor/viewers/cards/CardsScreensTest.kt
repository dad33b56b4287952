/*
 * Tests the cards screens on the stub server. Menu 7 lists, searches and opens a card's options
 * and limits, menu 83 is the hotlist reissue, and menu 33 sets the CCMS limit for all cards.
 * Assertions check both screen texts and the server's tables. The shared helpers work in layers:
 * `tapRowIn` lays a list out and clicks the row's first clickable view, `pickIn` uses it inside a
 * PeriodFragment picker, and `openCardOptions` uses it on the cards list. Each test gets a fresh
 * StartFlow. Table edits happen before the screen loads what they affect.
 */
package com.pelnonor.viewers.cards

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.setcardccmslimit.SetAllCardCCMSLimitFragment
import navigation.NavigationMenuAdapter
import observers.LiveDataObserver
import app.dialog.LoaderDialog
import app.hotlist.ui.CardsLoadErrorHandler
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cards screens through the home menu: menu 7 lists the customer's cards, a card
 * opens its options, an option opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class CardsScreensTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    /**
     * The cast assumes the home activity is current.
     */
    private fun home() = (flow.current as HomeActivity).supportFragmentManager

    /** The screen in the home container. */
    private fun screen(): Fragment? = home().findFragmentById(R.id.fragmentHome)

    private fun tapRow(list: RecyclerView, position: Int) = tapRowIn(flow, list, position)

    /** Home menu 7 (Cards), then the card's row: its options sheet. */
    private fun openCardOptions(cardNo: String): CardOptionsFragment {
        flow.login()
        val cards = flow.openMenu(7) as CardsFragment
        flow.waitUntil("the card list") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        // indexOfFirst gives -1 for a number not in the loaded cards.
        tapRow(cards.binding.cardsList, cards.cards.indexOfFirst { it.cardNumber == cardNo })
        // single() fails unless exactly one options sheet is among the fragments.
        return home().fragments.filterIsInstance<CardOptionsFragment>().single()
    }

    /** Taps the option that the card's options sheet shows under this name. */
    private fun pickOption(options: CardOptionsFragment, name: String): Fragment? {
        // Returns whatever the home container holds after the tap, or null.
        flow.tap(options.requireView(), name)
        return screen()
    }

    @Test
    fun cardsListShowsTheCustomersCards() {
        flow.login()
        val cards = flow.openMenu(7) as CardsFragment
        flow.waitUntil("the card list") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        val texts = flow.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("7010000000000011", "7010000000000029", "7010000000000045")))
        // Exactly 3 rows, so no card beyond these three is listed.
        assertEquals(3, cards.binding.cardsList.adapter!!.itemCount)
    }

    /** A search lists the matching cards by card number, in whatever order the server sent them. */
    @Test
    fun aSearchListsTheMatchingCardsByCardNumber() {
        val table = flow.server.state().table("cards")
        // With 7010000000000011 sent last but expected first below, the shown order can only come
        // from sorting by card number, not from the server's order.
        table.add(table.remove(0))   // the server answers 7010000000000011 last
        flow.login()
        val cards = flow.openMenu(7) as CardsFragment
        flow.waitUntil("the card list") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        // The filter installs a new adapter, so a change of identity is the sign that the filtered
        // list is in.
        val before = cards.binding.cardsList.adapter
        assertEquals("Search by card or vehicle number", cards.binding.searchInput.hint.toString())
        cards.binding.searchInput.setText("MH12")
        flow.waitUntil("the filtered list") { cards.binding.cardsList.adapter !== before }
        val shown = (cards.binding.cardsList.adapter as app.cards.ui.CardLimitAdapter).cards.map { it.cardNumber }
        // 7010000000000045 is absent, so it does not match "MH12".
        assertEquals(listOf("7010000000000011", "7010000000000029"), shown)
    }

    @Test
    fun cardOptionsListTheCardMenus() {
        val options = openCardOptions("7010000000000011")
        assertEquals("7010000000000011", options.binding.subtitleText.text.toString())
        // The customer's own cards (no LoginType argument) offer the view-limit option only.
        assertEquals(listOf("View Card Limit"), options.menuItems.map { it.menuName })
        // Texts are collected in view order, so the list below checks that each value follows its
        // caption.
        val texts = ArrayList<String>().also { StartFlow.texts(options.requireView(), it) }
        // Each value under its caption.
        assertEquals(listOf("View Card Limit", "Card Number", "7010000000000011", "Vehicle Number", "MH12AB1234",
            "Card Preference", "Card", "Available CCMS Limit", "50000.00"), texts)
    }

    @Test
    fun aCardlessCardsOptionsSayCardless() {
        val options = openCardOptions("7010000000000045")
        assertEquals("Cardless", options.binding.cardNumberText.text.toString())
    }

    @Test
    fun cardLimitsShowTheCardsLimits() {
        val limits = pickOption(openCardOptions("7010000000000011"), "View Card Limit")
        assertTrue("opened " + limits?.javaClass?.name, limits is CardLimitFragment)
        flow.settle()
        // Limits arrive asynchronously, so the test waits for a limit value before checking the
        // type name.
        flow.waitUntil("the limits") { flow.texts().any { it.contains("10000") } }
        // The type of CCMS limit by its name.
        assertTrue(flow.texts().toString(), flow.texts().contains("Daily"))
    }

    private fun pick(field: View, value: String) = pickIn(flow, field, value)

    @Test
    fun hotlistReissueRefusesAnEmptyCard() {
        flow.login()
        val form = flow.openMenu(83) as com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
        // The table size taken here shows that a refused submit added no card.
        val before = flow.server.state().table("cards").size()
        flow.tap(form.requireView(), "Submit")
        assertEquals(form.getString(R.string.card_number_is_required), flow.dialogMessage())
        assertEquals(before, flow.server.state().table("cards").size())
    }

    @Test
    fun hotlistReissueReplacesTheCard() {
        flow.login()
        val form = flow.openMenu(83) as com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
        // Both lists must be loaded, since the pickers opened below list them.
        flow.waitUntil("the cards and reasons") { form.viewLimitCards.isNotEmpty() && form.hotlistReasons.isNotEmpty() }
        pick(form.binding.headingText, "7010000000000029")
        pick(form.binding.descriptionText, "MH12CD5678")
        flow.tap(form.requireView(), "Pay from CCMS Balance")
        flow.tap(form.requireView(), "Submit")
        flow.waitUntil("the reissue") { flow.dialogMessage() != null }
        val old = flow.server.state().find("cards", "Cardno", "7010000000000029")!!
        assertEquals(3, old.get("Status").asInt)
        assertEquals(5, flow.server.state().table("cards").size())
        // 25000.00 at the start less 24900.00 here means 100.00 was taken for "Pay from CCMS
        // Balance".
        assertEquals("24900.00", flow.server.state().find("customers", "UserId", StartFlow.CUSTOMER_ID)!!.get("CCMSBalance").asString)

        // The new card's row in the cards list (the drawer's Cards) shows the old card's CCMS
        // limit.
        val fresh = flow.server.state().table("cards").last().asJsonObject.get("Cardno").asString
        // The result dialog is closed before the drawer is used.
        flow.dismissDialog()
        val home = flow.current as HomeActivity
        flow.openDrawerItem("Cards")
        // Assumes the drawer's third row is the Cards entry whose sub-menu holds the "Cards" item
        // tapped next.
        val drawerRow = home.binding.rvNavigation.findViewHolderForAdapterPosition(2) as NavigationMenuAdapter.MenuViewHolder
        flow.tap(drawerRow.binding.subMenuRecyclerView, "Cards")
        val cards = screen() as CardsFragment
        flow.waitUntil("the new card") { cards.cards.any { it.cardNumber == fresh } }
        val position = cards.cards.indexOfFirst { it.cardNumber == fresh }
        // Scrolling and then laying out gives the new card's position a view holder even far down
        // the list.
        cards.binding.cardsList.scrollToPosition(position)
        StartFlow.layOut(cards.binding.cardsList, 1080, 4000)
        val row = ArrayList<String>().also { StartFlow.texts(cards.binding.cardsList.findViewHolderForAdapterPosition(position)!!.itemView, it) }
        assertTrue(row.toString(), row.contains(fresh) && row.contains("30000.00"))
    }

    /** A customer without cards: the screen's load of the cards ends with the loader hidden. */
    @Test
    fun hotlistReissueHidesTheLoaderWithoutCards() {
        flow.login()
        val cards = flow.server.state().table("cards").iterator()
        // Removes each of this customer's rows through the iterator, so the table is not changed
        // under a running loop; this happens before menu 83 loads its cards.
        while (cards.hasNext()) if (cards.next().asJsonObject.get("CustomerID").asString == StartFlow.CUSTOMER_ID) cards.remove()
        val form = flow.openMenu(83) as com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
        flow.waitUntil("the reasons") { form.hotlistReasons.isNotEmpty() }
        // The cards are loaded as the screen loads them, behind its loader.
        form.showBaseLoader()
        LiveDataObserver.observe(form, form.viewModel.doViewMireLixCall(form.customerId), CardsLoadErrorHandler(form))
        flow.waitUntil("the loader hidden") { ShadowDialog.getShownDialogs().none { it is LoaderDialog && it.isShowing } }
        assertTrue(form.viewLimitCards.isEmpty())
    }

    /**
     * The !! fails at once if the card has no cardLimits row.
     */
    private fun limits(card: String) = flow.server.state().find("cardLimits", "Cardno", card)!!

    /** Home menu 33 and its limit types. */
    private fun allCardsLimit(): SetAllCardCCMSLimitFragment {
        flow.login()
        val form = flow.openMenu(33) as SetAllCardCCMSLimitFragment
        // Waits for exactly 3 limit types, which the tests pick from by name.
        flow.waitUntil("the limit types") { (form.binding.spinner.adapter?.count ?: 0) == 3 }
        return form
    }

    private fun selectType(form: SetAllCardCCMSLimitFragment, name: String) {
        val spinner = form.binding.spinner
        // Items are compared with ==, so the item must equal the name; first() throws if none
        // does.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == name })
        flow.settle(200)
    }

    @Test
    fun ccmsLimitForAllCardsSetsEveryCardAndRefusesAnEmptyAmount() {
        val form = allCardsLimit()
        selectType(form, "Monthly")
        flow.tap(form.requireView(), "Update")
        // The empty amount is refused before any request, so the card keeps its 50000 limit.
        assertEquals(form.getString(R.string.amount_is_required), flow.dialogMessage())
        assertEquals("50000", limits("7010000000000011").get("CCMSLimit").asString)
        flow.dismissDialog()

        form.binding.amountField.setText("40000")
        flow.tap(form.requireView(), "Update")
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        // "3 cards" is this customer's three; the loop checks each of them.
        assertEquals("CCMS limit updated for 3 cards", flow.dialogMessage())
        for (card in listOf("7010000000000011", "7010000000000029", "7010000000000045")) {
            // Monthly is stored as option "2"; Unlimited, in the next test, is stored as "5" with
            // a limit of "0".
            assertEquals("2", limits(card).get("CCMSLimitOption").asString)
            assertEquals("40000", limits(card).get("CCMSLimit").asString)
        }
        // Another customer's card keeps its limit.
        assertEquals("5", limits("7010000000000037").get("CCMSLimitOption").asString)
    }

    @Test
    fun unlimitedCcmsLimitForAllCardsTakesNoAmount() {
        val form = allCardsLimit()
        selectType(form, "Unlimited")
        flow.tap(form.requireView(), "Update")
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        assertEquals("CCMS limit updated for 3 cards", flow.dialogMessage())
        assertEquals("5", limits("7010000000000011").get("CCMSLimitOption").asString)
        assertEquals("0", limits("7010000000000011").get("CCMSLimit").asString)
    }
}

/** Taps row [position] of the list as the user does: the first view of the row that listens (or its radio button). */
internal fun tapRowIn(flow: StartFlow, list: RecyclerView, position: Int) {
    // The tall height gives even low rows a view holder.
    StartFlow.layOut(list, 1080, 4000)
    // Null when the position has no laid-out row; the error then lists the screen's texts.
    val row = list.findViewHolderForAdapterPosition(position)?.itemView
        ?: throw AssertionError("no row $position; texts: " + flow.texts())
    clickable(row)!!.performClick()
    flow.settle()
}

/**
 * Depth-first search: returns the view itself if it has click listeners or is a CompoundButton,
 * otherwise the first such descendant in child order, or null.
 */
private fun clickable(view: View): View? {
    if (view.hasOnClickListeners() || view is android.widget.CompoundButton) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
    return null
}

/** Opens the picker that [field] opens and picks the row showing [value]. */
internal fun pickIn(flow: StartFlow, field: View, value: String) {
    field.performClick()
    flow.settle()
    // last() takes the newest picker if more than one is present.
    val picker = (flow.current as HomeActivity).supportFragmentManager.fragments
        .filterIsInstance<com.pelnonor.viewers.statements.period.PeriodFragment>().last()
    val list = picker.binding.periodCards
    StartFlow.layOut(list, 1080, 4000)
    // Matches on a substring, so the first row whose text merely contains the value wins.
    val index = (0 until list.adapter!!.itemCount).firstOrNull { pos ->
        val texts = ArrayList<String>()
        StartFlow.texts(list.findViewHolderForAdapterPosition(pos)!!.itemView, texts)
        texts.any { it.contains(value) }
    } ?: throw AssertionError("no $value in the picker; texts: " + flow.texts())
    tapRowIn(flow, list, index)
}
