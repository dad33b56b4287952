/*
 * Opens the website entry of the home options menu and checks that WebViewFragment loads the
 * expected address. Robolectric's shadows stand in for the menu tap and record the loaded URL, so
 * no page is fetched.
 */
package com.pelnonor.viewers.webview

import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web view screen, from the home screen's options menu (the website link): the page
 * the menu names is loaded in WebViewFragment.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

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
    fun theWebsiteLinkLoadsItsPage() {
        val home = flow.current as HomeActivity
        // The shadow fires the item's selection as if it were tapped, without opening the menu on
        // screen.
        shadowOf(home).clickMenuItem(R.id.pelnoNorWebsite)
        // Waits for the fragment's view as well, since its binding is read below.
        flow.waitUntil("the web view") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? WebViewFragment)?.view != null
        }
        val screen = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as WebViewFragment
        // The shadow WebView records the last address passed to it, and that is what is compared
        // here.
        assertEquals("https://portal.example/", shadowOf(screen.binding.webView).lastLoadedUrl)
    }
}
