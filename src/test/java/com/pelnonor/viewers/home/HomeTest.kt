package com.pelnonor.viewers.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment
import com.pelnonor.viewers.cardinfo.CardInfoFragment
import com.pelnonor.viewers.cards.CardsFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment
import com.pelnonor.viewers.loyalty.LoyaltyFragment
import com.pelnonor.viewers.profile.DtpProfileFragment
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment
import navigation.NavigationMenuAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubState

/**
 * The home screen after a login: its menu is the one of the role the login
 * returns, a menu id opens its screen, the drawer lists the menu, a spoken command opens its
 * screen, the stub's banners are shown, and the logout ends the session and lands on the login form.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    private fun customerMenus() = flow.server.state().where("menus", "LoginType", "Customer")

    @Test
    fun theCustomersMenuOpensAScreen() {
        flow.login()
        // The customer's menu rows of the stub, the first one (menu id 1) first.
        val menus = customerMenus().sortedBy { StubState.text(it, "MenuOrder").toInt() }
        val first = menus.first()
        assertEquals("1", StubState.text(first, "MenuId"))
        assertTrue(flow.texts().toString(), flow.texts().contains(StubState.text(first, "MenuName")))
        // The footer names the customer logged in, under the welcome.
        assertTrue(flow.texts().toString(), flow.texts().containsAll(listOf(flow.app.getString(R.string.welcome), "ID: " + StartFlow.CUSTOMER_ID)))

        val screen = flow.openMenu(1)
        assertNotNull(screen)
        assertTrue("menu 1 opened " + screen!!.javaClass.name, screen is DtpProfileFragment)
        assertTrue(screen.isAdded)
    }

    @Test
    fun logoutLandsOnTheLoginFormAndTheNextLoginWorks() {
        flow.login()
        assertEquals(1, flow.server.state().sessionCount())

        flow.logout()
        assertEquals(0, flow.server.state().sessionCount())
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", Context.MODE_PRIVATE)
        assertEquals("", prefs.getString("Token", ""))

        flow.login()
        assertEquals(1, flow.server.state().sessionCount())
    }

    /**
     * The drawer lists the level-1 menus; a group row opens its sub-menu, whose row opens its
     * screen; a plain row opens its screen.
     */
    @Test
    fun theDrawerListsTheMenuAndItsRowsOpenTheirScreens() {
        val home = flow.login()
        val level1 = customerMenus().filter { StubState.text(it, "MenuLevel") == "1" }.map { StubState.text(it, "MenuName") }
        val adapter = home.binding.rvNavigation.adapter as NavigationMenuAdapter
        assertEquals(level1, adapter.menuItems.map { it.menuName })

        fun open(group: String, sub: String?): Fragment? {
            flow.openDrawerItem(group)
            if (sub != null) {
                val row = home.binding.rvNavigation.findViewHolderForAdapterPosition(
                    adapter.menuItems.indexOfFirst { it.menuName == group }) as NavigationMenuAdapter.MenuViewHolder
                // One open flag serves all the drawer's groups: after another group's, a tap shuts.
                if (row.binding.subMenuRecyclerView.visibility != View.VISIBLE) flow.tap(home.binding.rvNavigation, group)
                flow.tap(row.binding.subMenuRecyclerView, sub)
            }
            return home.supportFragmentManager.findFragmentById(R.id.fragmentHome)
        }
        for ((rows, screen) in listOf(
            ("Transactions" to "Transaction Summary") to ViewTransactionSummaryFragment::class,
            ("Balance Info" to "Card Info") to CardInfoFragment::class,
            ("Cards" to "Cards") to CardsFragment::class,
            ("Loyalty" to null) to LoyaltyFragment::class,
            ("Balance Transfer Options" to "Card to CCMS") to CardToCCMSFragment::class,
            ("Statements" to "Download Statement") to DownloadRequestFragment::class,
        )) {
            val opened = open(rows.first, rows.second)
            assertTrue("$rows opened $opened", screen.isInstance(opened))
        }
    }

    /** The menu button opens the drawer, and a second tap shuts it. */
    @Test
    fun theMenuButtonOpensTheDrawerAndShutsIt() {
        val home = flow.login()
        // The drawer slides on the frames the screen draws: each frame takes its next step.
        fun slide() = repeat(50) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            home.binding.drawerLayout.computeScroll()
        }
        home.binding.topAppBar.performClick()
        slide()
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        home.binding.topAppBar.performClick()
        slide()
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    /** The drawer's Merchant Card Mapping lists its rows, as its home tile does. */
    @Test
    fun theDrawersMerchantCardMappingListsItsRows() {
        val home = flow.login()
        flow.openDrawerItem("Merchant Card Mapping")
        val screen = home.supportFragmentManager.findFragmentById(R.id.fragmentHome)
        assertTrue("opened $screen", screen is ManageMerchantElleNoFragment)
        val shown = ArrayList<String>().also { StartFlow.texts(screen!!.requireView(), it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("View And Delete Mapping", "Add Mapping")))
    }

    /** With a group open, the drawer's rows scrolled into view show no sub-list of another row. */
    @Test
    fun aScrolledDrawerRowShowsNoOtherRowsSubList() {
        val home = flow.login()
        flow.openDrawerItem("Balance Info")
        val list = home.binding.rvNavigation
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            StartFlow.layOut(list, 1080, 400)
            for (i in 0 until list.childCount) {
                val row = list.getChildViewHolder(list.getChildAt(i)) as NavigationMenuAdapter.MenuViewHolder
                val title = row.binding.titleText.text.toString()
                assertTrue("$title shows a sub-list", title == "Balance Info" || row.binding.subMenuRecyclerView.visibility != View.VISIBLE)
            }
        }
    }

    /** The recognizer's answer, as Android hands it back: an unknown phrase is refused, "loyalty" opens Loyalty. */
    @Test
    fun aSpokenCommandOpensItsScreen() {
        shadowOf(flow.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = flow.login()
        fun say(words: String) {
            home.binding.speechButton.performClick()
            val asked = shadowOf(home).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
            val answer = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words))
            shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, answer)
            flow.settle()
        }

        say("weather")
        assertEquals("No results found. Please try again.", flow.dialogMessage())
        flow.dismissDialog()

        say("loyalty")
        val screen = home.supportFragmentManager.findFragmentById(R.id.fragmentHome)
        assertTrue("the voice command opened $screen", screen is LoyaltyFragment)
    }

    /** The stub's banners, each with the address of its picture, shown on a phone's screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theStubsBannersReachTheHomeScreen() {
        flow.login()
        val served = flow.server.state().where("banners", "type", "1").map { flow.server.imageUrl(StubState.text(it, "BannerImage")) }
        assertTrue(served.isNotEmpty())
        flow.waitUntil("the banners") { flow.homeFragment().bannerImages.map { it.BannerImage } == served }
        val prefs = flow.app.getSharedPreferences("com.pelnonor.secure_data_preference", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("bannerImageData", "")!!.contains(served.first()))
        // The pager shows the picture that the address answers (a bitmap), in place of its placeholder (a shape).
        val pages = flow.homeFragment().requireView().findViewById<android.view.ViewGroup>(R.id.imageSlider)!!.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        flow.waitUntil("a banner's picture") {
            (pages.getChildAt(0) as? android.widget.ImageView)?.drawable is android.graphics.drawable.BitmapDrawable
        }
    }
}
