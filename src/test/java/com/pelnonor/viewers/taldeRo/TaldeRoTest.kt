package com.pelnonor.viewers.taldeRo

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.mo.moterminalmanagement.MoQuariVexFragment
import com.pelnonor.viewers.mo.talletix.TalleTixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The IAC screen under taldeRo (issue 6), for the merchant's login: its dashboard (TalleTixFragment)
 * menu 39 lists the terminal requests, whose row 108 opens TaldeRoFragment; an empty merchant id is
 * refused, the merchant's id generates an IAC kept by the stub and shown on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TaldeRoTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun anEmptyMerchantIdIsRefusedThenAnIacIsGenerated() {
        flow.toLanding()
        assertNull(flow.submitLogin(StartFlow.MERCHANT_ID, StartFlow.MERCHANT_PASSWORD))
        val home = flow.follow() as HomeActivity
        flow.waitUntil("the merchant's dashboard") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? TalleTixFragment)?.allMenuItems?.isNotEmpty() == true
        }
        (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as TalleTixFragment).onSelected(39)
        flow.waitUntil("the terminal requests") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? MoQuariVexFragment)?.view != null
        }
        val requests = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as MoQuariVexFragment
        val list: RecyclerView = requests.binding.terminalList
        StartFlow.layOut(list, 1080, 2000)
        clickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        flow.waitUntil("the IAC screen") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? TaldeRoFragment)?.view != null
        }
        val screen = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as TaldeRoFragment

        screen.binding.generateIacButton.performClick()
        flow.waitUntil("the refusal") { flow.shownDialog() != null }
        assertEquals(flow.app.getString(R.string.please_enter_merchant_id), flow.dialogMessage())
        assertEquals(0, flow.server.state().table("iacs").size())
        flow.dismissDialog()

        screen.binding.iacMerchantId.setText(StartFlow.MERCHANT_ID)
        screen.binding.generateIacButton.performClick()
        flow.waitUntil("the IAC") { flow.server.state().table("iacs").size() == 1 && screen.binding.iacDetails.text.isNotEmpty() }
        val iac = flow.server.state().find("iacs", "MerchantId", StartFlow.MERCHANT_ID)!!.get("IAC").asString
        assertTrue(screen.binding.iacDetails.text.toString().contains(iac))
    }
}
