package com.pelnonor.viewers.cards.managemerchantcardmapping

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment
import com.pelnonor.viewers.mo.dordalin.MerchantFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Merchant card mapping (issue 7, home menu 79, "Add Mapping"): one card or all cards, the
 * merchant ID, the merchant's details, and the mapping saved.
 */
@RunWith(RobolectricTestRunner::class)
class AddMappingScreensTest {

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

    private fun mappings() = flow.server.state().table("cardMappings").map { it.asJsonObject }

    private fun firstBox(view: View): CompoundButton? {
        if (view is CompoundButton) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstBox(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Menu 79, its "Add Mapping" row: the dialog that asks for one card or all cards. */
    private fun addMapping(): AllAddMappingConfirmationFragment {
        flow.login()
        val menu = flow.openMenu(79) as ManageMerchantElleNoFragment
        m.tapRow("Add Mapping")
        return menu.childFragmentManager.fragments.filterIsInstance<AllAddMappingConfirmationFragment>().single()
    }

    /** The merchant ID dialog: types [merchantId] and submits. */
    private fun enterMerchant(merchantId: String): AddMappingConfirmationFragment {
        val ask = m.dialogFragment<AddMappingConfirmationFragment>()
        ask.binding!!.inputField.setText(merchantId)
        ask.binding!!.submitButton.performClick()
        flow.settle()
        return ask
    }

    /** The merchant's details: allow, confirm, and the answer's message. */
    private fun allow(): String {
        flow.waitUntil("the merchant's details") { m.screen() is MerchantDetailsFragment }
        val details = m.screen() as MerchantDetailsFragment
        assertEquals("3005000011", details.binding.textData1.text.toString())
        assertEquals("Highway Fuels Pune", details.binding.textData2.text.toString())
        details.binding.allowRadio.isChecked = true
        details.binding.submitButton.performClick()
        flow.settle()
        flow.shownDialog()!!.findViewById<View>(R.id.yesButton)!!.performClick()
        flow.waitUntil("the answer") { flow.dialogMessage() != null }
        return flow.dialogMessage()!!
    }

    @Test
    fun oneCardIsMappedAndAnEmptySelectionRefused() {
        addMapping()
        m.tapRow("Map selected cards")
        val form = m.screen() as AddMappingFragment
        flow.waitUntil("the cards") { (form.binding!!.recyclerView.adapter?.itemCount ?: 0) == 2 }

        form.binding!!.button.performClick()
        flow.settle()
        assertEquals(form.getString(R.string.please_select_a_mapping_to_add), flow.dialogMessage())
        flow.dismissDialog()

        StartFlow.layOut(form.binding!!.recyclerView, 1080, 4000)
        val row = form.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        firstBox(row)!!.performClick()
        form.binding!!.button.performClick()
        flow.settle()
        val ask = enterMerchant("")
        assertEquals(ask.getString(R.string.please_enter_the_merchant_id), flow.dialogMessage())
        flow.dismissDialog()
        enterMerchant("3005000011")
        allow()
        assertTrue(mappings().toString(), mappings().any { it.get("CardNo").asString == "7010000000000029" && it.get("MerchantID").asString == "3005000011" })
        assertEquals(2, mappings().size)
    }

    @Test
    fun allCardsAreMapped() {
        addMapping()
        m.tapRow("Map all cards")
        enterMerchant("3005000011")
        allow()
        assertTrue(mappings().toString(), mappings().any { it.get("CardNo").asString == "7010000000000029" })
    }
}
