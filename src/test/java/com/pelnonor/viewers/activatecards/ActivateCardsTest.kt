/*
 * Tests the activate/deactivate card screen opened from home menu 32 against the stub server that
 * StartFlow starts, logs into before each test and stops after. The test looks up the first shown
 * card's stored record and taps that card twice. Answering no must leave its Status at 1.
 * Answering yes must bring the "Card deactivated successfully" message and a Status of 0.
 * tapFirstCard gives the list a size first, so the row at position 0 exists to be tapped.
 */
package com.pelnonor.viewers.activatecards

import android.view.View
import app.StartFlow
import com.pelnonor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Activate / deactivate cards, home menu 32: the customer's cards are listed; a tapped
 * card asks first (answered no: the card stays active), answered yes it is deactivated in the stub.
 */
@RunWith(RobolectricTestRunner::class)
class ActivateCardsTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        // Login runs in setup, so the test goes straight to openMenu.
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun tapFirstCard(screen: ActivateDeActivateCardFragment) {
        val list = screen.binding.activateCardRecycler
        // A RecyclerView that has not been measured has no child views, so without this layout
        // findViewHolderForAdapterPosition(0) would return null and the !! would throw.
        StartFlow.layOut(list, 1080, 2000)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        (item.findViewById<View?>(R.id.cardView) ?: item).performClick()
        // The helper returns only once a dialog message exists, so callers can use shownDialog()
        // right after it.
        flow.waitUntil("the question") { flow.dialogMessage() != null }
    }

    @Test
    fun aCardIsDeactivatedOnlyWhenConfirmed() {
        val screen = flow.openMenu(32) as ActivateDeActivateCardFragment
        // The stub customer is expected to have exactly three cards.
        flow.waitUntil("the cards") { screen.shownCards.size == 3 }
        // Each card shows its CCMS limit.
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("50000.00", "30000.00", "20000.00")))
        // The stub's record for the first listed card, matched on Cardno; its Status is read after
        // each answer.
        val card = flow.server.state().find("cards", "Cardno", screen.shownCards[0].cardNumber)!!

        tapFirstCard(screen)
        flow.shownDialog()!!.findViewById<View>(R.id.noButton)!!.performClick()
        flow.settle()
        // Answering no leaves the card active.
        assertEquals(1, card.get("Status").asInt)

        tapFirstCard(screen)
        flow.shownDialog()!!.findViewById<View>(R.id.yesButton)!!.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() == "Card deactivated successfully" }
        assertEquals(0, card.get("Status").asInt)
    }
}
