package app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.isDialogShowing
import app.home.requests.MenuAdapter
import app.home.requests.MobileMenuAdapter
import com.pelnonor.PelnoNorApplication
import com.pelnonor.R
import com.pelnonor.intro.IntroActivity
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.home.HomeFragment
import com.pelnonor.viewers.landing.LandingActivity
import com.pelnonor.viewers.landing.login.LoginFragment
import com.pelnonor.viewers.splash.GlanceActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stub.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the program as Android does and drives it through its screens, against the stub server:
 * the application named in the manifest (PelnoNorApplication, which builds the Hilt component),
 * the launcher activity of the manifest (the splash, GlanceActivity), past the splash's device
 * checks and force-update check (and the intro on a first start) to LandingActivity, the login
 * form of LoginFragment, HomeActivity with HomeFragment, and a menu id through
 * HomeFragment.onSelected.
 *
 * Robolectric starts no activity by itself: an activity that the program starts is taken from the
 * started intents and built, as Android would (the old one paused, the new one created, started
 * and resumed, the old one stopped, and destroyed when it finished).
 *
 * Usage: `val flow = StartFlow.start()` in @Before, `flow.stop()` in @After, then
 * `flow.login()` (or `flow.toLanding()`, `flow.submitLogin(...)`), `flow.openMenu(id)`, ...
 */
class StartFlow private constructor(val server: StubServer) {

    val app: PelnoNorApplication
        get() = RuntimeEnvironment.getApplication() as? PelnoNorApplication
            ?: throw AssertionError(
                "the application is " + RuntimeEnvironment.getApplication().javaClass.name +
                    ", not com.pelnonor.PelnoNorApplication: the manifest's <application android:name> must name it"
            )

    /** The activities built so far, the current one last. */
    val controllers = ArrayList<ActivityController<out Activity>>()

    /** Intents started for activities outside the app (permission screens, stores), in order. */
    val otherIntents = ArrayList<Intent>()

    val current: Activity
        get() = controllers.last().get()

    // ---- the start --------------------------------------------------------------------------

    /** The launcher activity of the manifest, built from its launch intent. */
    fun launch(): Activity {
        val pm = app.packageManager
        val intent = pm.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName).let { main ->
                val found = pm.queryIntentActivities(main, 0).firstOrNull()
                    ?: throw AssertionError("the manifest names no launcher activity")
                main.setClassName(found.activityInfo.packageName, found.activityInfo.name)
            }
        return build(intent)
    }

    /**
     * From the launcher to the landing screen: the splash's checks and force-update call, then the
     * intro on a first start (its finish button), then LandingActivity with its login form.
     */
    fun toLanding(): LandingActivity {
        if (controllers.isEmpty()) launch()
        check(current is GlanceActivity) { "the launcher opened " + current.javaClass.name + ", not the splash" }
        var next = follow(timeoutMs = 20_000)
        if (next is IntroActivity) {
            val finishButton = next.binding.nextButton
            check(finishButton.hasOnClickListeners()) { "the intro's finish button has no click listener" }
            finishButton.performClick()
            next = follow()
        }
        check(next is LandingActivity) { "after the splash came " + next.javaClass.name + ", not LandingActivity" }
        waitUntil("the login form") { loginFragmentOrNull() != null && loginFragmentOrNull()!!.view != null }
        return next
    }

    fun loginFragmentOrNull(): LoginFragment? =
        (controllers.lastOrNull()?.get() as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.fragmentLogin) as? LoginFragment

    fun loginFragment(): LoginFragment = loginFragmentOrNull()
        ?: throw AssertionError("no LoginFragment on " + current.javaClass.name + "; texts: " + texts())

    /**
     * Fills the login form as the user does and taps the login button; waits until the program
     * answers: a dialog (a refused form or a refused login) or the start of the next activity.
     * Returns the dialog's message, or null when no dialog came.
     */
    fun submitLogin(userName: String, password: String): String? {
        val form = loginFragment()
        val before = ShadowDialog.getLatestDialog()
        form.binding.usernameField.setText(userName)
        form.binding.passwordField.setText(password)
        check(form.binding.loginButton.hasOnClickListeners()) { "the login button has no click listener" }
        form.binding.loginButton.performClick()
        waitUntil("an answer to the login") {
            // The loader dialog shown while the call runs has no message: wait for the answer's.
            shownDialog()?.let { it !== before && dialogMessage(it) != null } == true || startedPending()
        }
        return shownDialog()?.takeIf { it !== before }?.let { dialogMessage(it) }
    }

    /** Logs in with the stub's customer and follows to HomeActivity, its menu loaded. */
    fun login(userName: String = CUSTOMER_ID, password: String = CUSTOMER_PASSWORD): HomeActivity {
        if (loginFragmentOrNull() == null) toLanding()
        val message = submitLogin(userName, password)
        if (message != null) throw AssertionError("the login was refused: $message")
        val home = follow()
        check(home is HomeActivity) { "after the login came " + home.javaClass.name + ", not HomeActivity" }
        waitUntil("the home menu") { homeMenuLoaded() }
        return home
    }

    // ---- home -------------------------------------------------------------------------------

    fun homeFragment(): HomeFragment =
        (current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome) as? HomeFragment
            ?: throw AssertionError("no HomeFragment in fragmentHome; texts: " + texts())

    /**
     * The home screen's menu lists have rows: the quick menu (recyclerViewHome, the menus that
     * HomeViewModel.filterOutHiddenMenus keeps) or the grid (otherrecyclerViewHome, those that
     * selectMenuItemsForIds keeps). The banner pager's own list does not count.
     */
    fun homeMenuLoaded(): Boolean {
        val home = current as? HomeActivity ?: return false
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? HomeFragment ?: return false
        val root = fragment.view ?: return false
        return listOf(R.id.recyclerViewHome, R.id.otherrecyclerViewHome).any { id ->
            (root.findViewById<RecyclerView?>(id)?.adapter?.itemCount ?: 0) > 0
        }
    }

    /**
     * Taps the home screen's tile of a menu id (a level-1 row of the user's menu, in the quick
     * menu or the grid), and returns the screen then shown in the home container (or null when
     * the menu opened a dialog instead).
     */
    fun openMenu(menuId: Int): Fragment? {
        val before = (current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)
        tile(menuId).performClick()
        settle()
        waitUntil("menu $menuId to open a screen or a dialog") {
            val now = (current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)
            (now != null && now !== before) || shownDialog() != null ||
                (current as HomeActivity).supportFragmentManager.fragments.any { it !== before && it.isAdded && it !is HomeFragment }
        }
        return (current as HomeActivity).supportFragmentManager.findFragmentById(R.id.fragmentHome)
    }

    /** The tile that the home screen shows for a menu id, its list laid out. */
    fun tile(menuId: Int): View {
        val root = homeFragment().requireView()
        for (id in listOf(R.id.recyclerViewHome, R.id.otherrecyclerViewHome)) {
            val list = root.findViewById<RecyclerView?>(id) ?: continue
            val rows = when (val adapter = list.adapter) {
                is MenuAdapter -> adapter.menuItems
                is MobileMenuAdapter -> adapter.menuItems
                else -> continue
            }
            val position = rows.indexOfFirst { it.menuId == menuId }
            if (position < 0) continue
            layOut(list, list.width.coerceAtLeast(1080), 4000)
            list.scrollToPosition(position)
            layOut(list, list.width.coerceAtLeast(1080), 4000)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            return clickable(row) ?: throw AssertionError("the tile of menu $menuId takes no tap")
        }
        throw AssertionError("the home screen shows no tile for menu $menuId; texts: " + texts())
    }

    /**
     * Log out from the home screen's menu, confirmed in its dialog; waits until home finishes and
     * follows to the landing screen's login form.
     */
    fun logout(): LandingActivity {
        val home = current as HomeActivity
        check(shadowOf(home).clickMenuItem(R.id.logout)) { "the home menu has no logout item" }
        val confirm = shownDialog() ?: throw AssertionError("no confirmation dialog for the logout")
        confirm.findViewById<View?>(R.id.yesButton)!!.performClick()
        waitUntil("home to finish after the logout") { home.isFinishing }
        val landing = follow()
        check(landing is LandingActivity) { "after the logout came " + landing.javaClass.name + ", not LandingActivity" }
        waitUntil("the login form") { loginFragmentOrNull()?.view != null }
        return landing
    }

    /** Opens the home screen's drawer with its menu button and taps the drawer row that shows [text]. */
    fun openDrawerItem(text: String) {
        val home = current as HomeActivity
        home.binding.topAppBar.performClick()
        settle()
        tap(home.binding.rvNavigation, text)
    }

    // ---- dialogs ----------------------------------------------------------------------------

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogMessage(dialog: Dialog? = shownDialog()): String? =
        dialog?.findViewById<TextView>(R.id.message)?.text?.toString()

    /** Taps the information dialog's button. */
    fun dismissDialog() {
        val dialog = shownDialog() ?: return
        val button: View? = dialog.findViewById<View?>(R.id.confirmButton) ?: dialog.findViewById<View?>(R.id.noButton)
        button?.performClick()
        settle()
    }

    // ---- activities -------------------------------------------------------------------------

    /** Whether the program has started an activity of the app that is not built yet. */
    fun startedPending(): Boolean {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = shadow.peekNextStartedActivity() ?: return false
            if (isAppActivity(intent)) return true
            otherIntents.add(shadow.nextStartedActivity)
        }
    }

    /** Waits for the next activity of the app that the program starts, and builds it. */
    fun follow(timeoutMs: Long = 15_000): Activity {
        waitUntil("the next activity (now on " + current.javaClass.simpleName + ")", timeoutMs) { startedPending() }
        return build(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun isAppActivity(intent: Intent): Boolean {
        val name = intent.component?.className ?: return false
        return try {
            Activity::class.java.isAssignableFrom(Class.forName(name)) && name.startsWith("com.pelnonor.")
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val previous = controllers.lastOrNull()
        previous?.let { runCatching { it.pause() } }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        previous?.let {
            runCatching { it.stop() }
            if (it.get().isFinishing) runCatching { it.destroy() }
        }
        settle()
        return controller.get()
    }

    // ---- time -------------------------------------------------------------------------------

    /** Runs the main looper, its clock moving on, until the condition holds (calls answer on other threads). */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError(
            "timed out waiting for $what; on " + (controllers.lastOrNull()?.get()?.javaClass?.name ?: "no activity") +
                "; dialog: " + dialogMessage() + "; texts: " + texts()
        )
    }

    /** Lets the calls in flight come back. */
    /** Taps what shows [text] under [root]: the first of it and its parents that takes a click. */
    fun tap(root: View, text: String) {
        val label = find(root, text) ?: throw AssertionError("no '$text' among " + ArrayList<String>().also { texts(root, it) })
        var view: View = label
        while (!view.hasOnClickListeners() && view !is CompoundButton) view = view.parent as View
        view.performClick()
        settle()
    }

    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- what the screen shows --------------------------------------------------------------

    /** The texts shown on the current activity, then those of a dialog on top of it. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        controllers.lastOrNull()?.get()?.window?.decorView?.let { texts(it, out) }
        shownDialog()?.window?.decorView?.let { texts(it, out) }
        return out
    }

    /**
     * Draws the current activity (and a dialog on top) into a PNG file; needs Robolectric's native
     * graphics (@GraphicsMode(NATIVE)) for real pixels.
     */
    fun screenshot(file: File): File {
        val activity = current
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val decor = activity.window.decorView
        layOut(decor, width, height)
        decor.draw(canvas)
        shownDialog()?.window?.decorView?.let { dialogView ->
            canvas.drawColor(0x66000000)
            dialogView.measure(
                View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            )
            dialogView.layout(0, 0, dialogView.measuredWidth, dialogView.measuredHeight)
            canvas.save()
            canvas.translate(((width - dialogView.measuredWidth) / 2).toFloat(), ((height - dialogView.measuredHeight) / 2).toFloat())
            dialogView.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun stop() {
        for (controller in controllers.asReversed()) {
            runCatching { controller.pause().stop().destroy() }
        }
        controllers.clear()
        server.stop()
    }

    companion object {
        /** Drags a finger up the window by this many pixels (0: a tap), from (x, y) in the window. */
        @JvmStatic
        fun dragUp(screen: View, x: Float, y: Float, by: Int) {
            val t = android.os.SystemClock.uptimeMillis()
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..10) screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, android.view.MotionEvent.ACTION_MOVE, x, y - by * i / 10f, 0))
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, x, y - by, 0))
        }

        /** The stub's customer (stubs/server/data.json) and its password. */
        const val CUSTOMER_ID = "2001000101"
        const val CUSTOMER_PASSWORD = "Fleet@123"

        /** The stub's merchant. */
        const val MERCHANT_ID = "3005000011"
        const val MERCHANT_PASSWORD = "Pump@5511"

        /** Starts the stub server (the app's base URL points at it) before the app's first call. */
        fun start(): StartFlow {
            val server = StubServer.startForApp()
            // One dialog at a time is a process-wide flag of the dialog helpers; a test starts
            // with none shown.
            isDialogShowing = false
            return StartFlow(server)
        }

        fun texts(view: View, out: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView) {
                val text = view.text?.toString()?.trim().orEmpty()
                val shown = if (text.isEmpty() && view is EditText) view.hint?.toString()?.trim().orEmpty() else text
                if (shown.isNotEmpty()) out.add(shown)
            }
            if (view is ViewGroup) {
                if (view is RecyclerView) layOut(view, view.width.coerceAtLeast(1080), 4000)
                for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            }
        }

        /** The text view that shows [text] under [view], its lists laid out first. */
        fun find(view: View, text: String): TextView? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is RecyclerView) layOut(view, view.width.coerceAtLeast(1080), 4000)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
            return null
        }

        /** The first view under [view] (itself included) that has a click listener. */
        fun clickable(view: View): View? {
            if (view.hasOnClickListeners()) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
            return null
        }

        fun recyclerViews(view: View): List<RecyclerView> {
            val out = ArrayList<RecyclerView>()
            if (view is RecyclerView) out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(recyclerViews(view.getChildAt(i)))
            return out
        }

        fun layOut(view: View, width: Int, height: Int) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)
        }
    }
}
