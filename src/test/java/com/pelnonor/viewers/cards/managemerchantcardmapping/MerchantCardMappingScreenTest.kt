/*
 * Drives the app through the StartFlow harness against a stub server. It logs in, opens home menu
 * 79 and taps the first row of its list to reach ViewMappingFragment, then waits for the stub's
 * mappings to show. It then taps Delete with no mapping selected and checks the dialog's text and
 * that the stub's cardMappings table is unchanged.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping

import android.view.View
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingFragment
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Merchant card mapping through home menu 79 and its "View And Delete Mapping" row. */
@RunWith(RobolectricTestRunner::class)
class MerchantCardMappingScreenTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        // A fresh flow for each test, so no state carries over between tests; @After stops it.
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun viewMappingShowsTheMappingsAndRefusesAnEmptyDelete() {
        flow.login()
        val menu = flow.openMenu(79) as ManageMerchantElleNoFragment
        assertTrue(flow.texts().toString(), flow.texts().contains("Merchant Card Mapping"))
        val list = StartFlow.recyclerViews(menu.requireView()).first()
        // Laying the list out makes it create its view holders; findViewHolderForAdapterPosition
        // finds none before a layout.
        StartFlow.layOut(list, 1080, 4000)
        StartFlow.clickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        flow.settle()
        val home = (flow.current as HomeActivity).supportFragmentManager
        val screen = home.findFragmentById(R.id.fragmentHome) as ViewMappingFragment
        // Both texts must be on screen, the card number and "3005000011", before the delete is
        // tried.
        flow.waitUntil("the mappings") { flow.texts().containsAll(listOf("7010000000000011", "3005000011"))  }

        // The table is kept as text so any change the tap makes shows up as a string difference at
        // the last assert.
        val before = flow.server.state().table("cardMappings").toString()
        screen.binding!!.mDeleteButton.performClick()
        flow.settle()
        assertEquals(screen.getString(R.string.cards_select_mapping), flow.dialogMessage())
        assertEquals(before, flow.server.state().table("cardMappings").toString())
    }
}
