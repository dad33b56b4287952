package com.pelnonor.viewers.contact

import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Contact, home menu 28: ContactTypeActivity lists the customer's contact groups of the
 * stub (RBE, RSM; no marketing officer, whose list is empty) and the call centre; the RSM row opens
 * ContactDetailsActivity with the stub's officer.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun theGroupsListAndTheRsmRowShowsItsOfficer() {
        // The Contact tile opens an activity, not a screen in home: tapped, then followed.
        flow.tile(28).performClick()
        val types = flow.follow() as ContactTypeActivity
        val texts = flow.texts()
        assertTrue(texts.toString(), texts.contains("RSM") && texts.contains("RBE"))
        assertFalse(texts.contains("Marketing Officer"))

        val list: RecyclerView = types.binding.recyclerView
        StartFlow.layOut(list, 1080, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { textsOf(it).contains("RSM") }
            .performClick()
        flow.follow() as ContactDetailsActivity
        flow.waitUntil("the officer") { flow.texts().any { it.startsWith("Regional Sales Manager") } }
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf("Mobile Number", "9800000901")))
    }

    private fun textsOf(v: android.view.View): List<String> = ArrayList<String>().also { StartFlow.texts(v, it) }
}
