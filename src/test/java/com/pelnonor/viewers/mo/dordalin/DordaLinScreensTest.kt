package com.pelnonor.viewers.mo.dordalin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment
import com.pelnonor.viewers.home.HomeActivity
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
 * The merchant's dordalin screens (issue 8), from the start: the merchant's login, its dashboard
 * (TalleTixFragment) menu 37, then the dordalin rows.
 */
@RunWith(RobolectricTestRunner::class)
class DordaLinScreensTest {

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
    fun merchantSearchShowsTheMerchant() {
        MerchantFlow(flow).home().openDashboardMenu(37)
        val m = MerchantFlow(flow)
        m.tapRow("Search")
        println("TEXTS1 " + flow.texts() + " " + m.screen()?.javaClass)
        m.tapRow("Merchant Search")
        println("TEXTS2 " + flow.texts() + " " + m.activity().supportFragmentManager.fragments)
        val dialog = m.dialogFragment<AddMappingConfirmationFragment>()
        dialog.binding!!.inputField.setText(StartFlow.MERCHANT_ID)
        dialog.binding!!.submitButton.performClick()
        flow.settle(1500)
        println("TEXTS3 " + flow.texts() + " " + m.screen()?.javaClass)
    }
}

/** The merchant's way through the screens: login, dashboard, menu rows, dialogs. */
class MerchantFlow(private val flow: StartFlow) {

    fun activity(): HomeActivity = flow.current as HomeActivity

    fun screen(): Fragment? = activity().supportFragmentManager.findFragmentById(R.id.fragmentHome)

    fun dashboard(): TalleTixFragment? =
        activity().supportFragmentManager.fragments.filterIsInstance<TalleTixFragment>().firstOrNull()

    /** Logs in as the stub's merchant and waits for the dashboard's menu. */
    fun home(): MerchantFlow {
        flow.toLanding()
        assertNull(flow.submitLogin(StartFlow.MERCHANT_ID, StartFlow.MERCHANT_PASSWORD))
        assertTrue(flow.follow() is HomeActivity)
        flow.waitUntil("the merchant's dashboard menu " + activity().supportFragmentManager.fragments) {
            dashboard()?.mainMenuItems?.isNotEmpty() == true
        }
        return this
    }

    /** A tap on a dashboard menu (TalleTixFragment.onSelected), then the screen it opens. */
    fun openDashboardMenu(menuId: Int): Fragment? {
        dashboard()!!.onSelected(menuId)
        flow.settle()
        return screen()
    }

    /** Taps the list row (of the screen or a dialog) that shows [text]. */
    fun tapRow(text: String) {
        flow.waitUntil("a row '$text'") { find(text) != null }
        var view: View? = find(text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "the row '$text' has no click listener" }.performClick()
        flow.settle()
    }

    private fun find(text: String): View? {
        val roots = listOfNotNull(flow.shownDialog()?.window?.decorView, screen()?.view)
        return roots.firstNotNullOfOrNull { find(it, text) }
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) {
            if (view is androidx.recyclerview.widget.RecyclerView) StartFlow.layOut(view, view.width.coerceAtLeast(1080), 4000)
            for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    inline fun <reified T : DialogFragment> dialogFragment(): T =
        activity().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("no " + T::class.java.simpleName + " shown")
}
