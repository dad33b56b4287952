package com.pelnonor.viewers.cards

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cards screens (issue 7) through the home menu: menu 7 lists the customer's cards, a card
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

    private fun home() = (flow.current as HomeActivity).supportFragmentManager

    /** The screen in the home container. */
    private fun screen(): Fragment? = home().findFragmentById(R.id.fragmentHome)

    /** Taps row [position] of the list as the user does: the first view of the row that listens (or its radio button). */
    private fun tapRow(list: RecyclerView, position: Int) {
        StartFlow.layOut(list, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position; texts: " + flow.texts())
        clickable(row)!!.performClick()
        flow.settle()
    }

    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners() || view is android.widget.CompoundButton) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Home menu 7 (Cards), then the card's row: its options sheet. */
    private fun openCardOptions(cardNo: String): CardOptionsFragment {
        flow.login()
        val cards = flow.openMenu(7) as CardsFragment
        flow.waitUntil("the card list") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        tapRow(cards.binding.cardsList, cards.cards.indexOfFirst { it.cardNumber == cardNo })
        return home().fragments.filterIsInstance<CardOptionsFragment>().single()
    }

    /** Picks the option of this name in the card's options sheet. */
    private fun pickOption(options: CardOptionsFragment, name: String): Fragment? {
        val index = options.menuItems.indexOfFirst { it.menuName == name }
        assertTrue("no option $name in " + options.menuItems.map { it.menuName }, index >= 0)
        tapRow(options.binding.recyclerView, index)
        return screen()
    }

    @Test
    fun cardsListShowsTheCustomersCards() {
        flow.login()
        val cards = flow.openMenu(7) as CardsFragment
        flow.waitUntil("the card list") { (cards.binding.cardsList.adapter?.itemCount ?: 0) > 0 }
        val texts = flow.texts()
        assertTrue(texts.toString(), texts.contains("7010000000000011") && texts.contains("7010000000000029"))
        assertEquals(2, cards.binding.cardsList.adapter!!.itemCount)
    }

    @Test
    fun cardOptionsListTheCardMenus() {
        val options = openCardOptions("7010000000000011")
        assertEquals("7010000000000011", options.binding.subtitleText.text.toString())
        // The customer's own cards (no LoginType argument) offer the view-limit option only.
        assertEquals(listOf("View Card Limit"), options.menuItems.map { it.menuName })
    }

    @Test
    fun cardLimitsShowTheCardsLimits() {
        val limits = pickOption(openCardOptions("7010000000000011"), "View Card Limit")
        assertTrue("opened " + limits?.javaClass?.name, limits is CardLimitFragment)
        flow.settle()
        flow.waitUntil("the limits") { flow.texts().any { it.contains("10000") } }
    }

    /** Opens the picker that [field] opens and picks the row showing [value]. */
    private fun pick(field: View, value: String) {
        field.performClick()
        flow.settle()
        val picker = home().fragments.filterIsInstance<com.pelnonor.viewers.statements.period.PeriodFragment>().last()
        val list = picker.binding.periodCards
        StartFlow.layOut(list, 1080, 4000)
        val index = (0 until list.adapter!!.itemCount).firstOrNull { pos ->
            val texts = ArrayList<String>()
            StartFlow.texts(list.findViewHolderForAdapterPosition(pos)!!.itemView, texts)
            texts.any { it.contains(value) }
        } ?: throw AssertionError("no $value in the picker; texts: " + flow.texts())
        tapRow(list, index)
    }

    @Test
    fun hotlistReissueRefusesAnEmptyCard() {
        flow.login()
        val form = flow.openMenu(83) as com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
        val before = flow.server.state().table("cards").size()
        form.binding.submitButton.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.card_number_is_required), flow.dialogMessage())
        assertEquals(before, flow.server.state().table("cards").size())
    }

    @Test
    fun hotlistReissueReplacesTheCard() {
        flow.login()
        val form = flow.openMenu(83) as com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment
        flow.waitUntil("the cards and reasons") { form.viewLimitCards.isNotEmpty() && form.hotlistReasons.isNotEmpty() }
        pick(form.binding.headingText, "7010000000000029")
        pick(form.binding.descriptionText, "MH12CD5678")
        form.binding.submitButton.performClick()
        flow.waitUntil("the reissue") { flow.dialogMessage() != null }
        val old = flow.server.state().find("cards", "Cardno", "7010000000000029")!!
        assertEquals(3, old.get("Status").asInt)
        assertEquals(4, flow.server.state().table("cards").size())
    }
}
