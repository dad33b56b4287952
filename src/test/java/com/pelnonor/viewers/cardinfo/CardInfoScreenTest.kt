/*
 * Logs in and opens menu 4, checking that "Balance Info" is shown, then clicks the row whose texts
 * include "Card Info". In the CardInfoFragment that opens, it waits for the card list to fill and
 * clicks card 7010000000000011. It passes once the details list is visible and the screen shows
 * MH12AB1234.
 */
package com.pelnonor.viewers.cardinfo

import android.view.View
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Card info: home menu 4, its "Card Info" row, then a card picked from the list. */
@RunWith(RobolectricTestRunner::class)
class CardInfoScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun cardInfoShowsThePickedCard() {
        flow.login()
        val balance = flow.openMenu(4) as BalanceInfoFragment
        assertTrue(flow.texts().toString(), flow.texts().contains("Balance Info"))
        // Takes the first recycler view that already has items, skipping any empty one.
        val list = StartFlow.recyclerViews(balance.requireView()).first { (it.adapter?.itemCount ?: 0) > 0 }
        // The tall height gives every row a view holder, so the map below finds them all.
        StartFlow.layOut(list, 1080, 4000)
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { ArrayList<String>().also { out -> StartFlow.texts(it, out) }.contains("Card Info") }
        StartFlow.clickable(row)!!.performClick()
        flow.settle()
        val home = (flow.current as HomeActivity).supportFragmentManager
        val info = home.findFragmentById(R.id.fragmentHome) as CardInfoFragment
        val cards = info.binding.mListViewOne
        flow.waitUntil("the card list") { (cards.adapter?.count ?: 0) > 0 }
        // Items are compared by toString; indexOf gives -1 when the card is absent, which the next
        // assertion reports with the whole list.
        val items = (0 until cards.adapter.count).map { cards.adapter.getItem(it).toString() }
        val index = items.indexOf("7010000000000011")
        assertTrue(items.toString(), index >= 0)
        // With a null view, this still invokes the list's item click listener for that position.
        cards.performItemClick(null, index, index.toLong())
        flow.waitUntil("the card's details") {
            // Both conditions are needed: a visible list alone could show an earlier card.
            info.binding.mRecyclerView.visibility == View.VISIBLE && flow.texts().any { it.contains("MH12AB1234") }
        }
    }
}
