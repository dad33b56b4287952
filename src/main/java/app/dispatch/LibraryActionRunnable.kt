package app.dispatch

/*
 * The cases of ActionRunnable that are runnables of the libraries (Compose accessibility,
 * Toolbar, ActivityRecreator, emoji2, profileinstaller, Firebase installations, Juspay) merged
 * into the app's dispatcher. No code of this project posts them, and they reach private members
 * of minified library builds, so this file stays out of the build (README).
 */

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import com.zenrovex.indiasdk.WebViewActivity
import com.pelnonor.R
import com.pelnonor.intro.IntroActivity
import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment
import com.pelnonor.viewers.cardbalance.DismissDialogE
import com.pelnonor.viewers.cardbalance.ReceiptFileHandler
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissOne
import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity
import com.pelnonor.viewers.cardbalance.recharge.ReceiptDownloadHandler
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.DismissDialogActionA
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.DownloadResultHandler
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.juspay.hypernfc.NfcActivity
import `in`.juspay.hypersdk.analytics.LogPusher
import `in`.juspay.services.HyperServices
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashSet
import java.util.Objects
import timber.log.Timber
import app.dispatch.h_2
import dialogs.captureViewBitmap
import dialogs.saveViewToPictures
import dialogs.savePdfFromImage
import dialogs.scanFileAndNotify
import dialogs.showInformationDialog
import app.prefs.UserPrefs
import app.home.requests.TransactionResultHandler
import utils.LiveDataUtils

class LibraryActionRunnable : Runnable {
    val actionId : Int
    val obj: Any?
    constructor(obj:Any?, actionId : Int){
        this.obj = obj
        this.actionId = actionId
    }

    override fun run() {
        when (actionId) {
            0 -> (obj as Toolbar).o()
            1 -> {
                val view = (obj as AndroidComposeViewAccessibilityDelegateCompat)

                view.D(view.d.semanticsOwner.a(), view.u)

                val newSnapshot = view.p()

                // The previous scroll entries are copied before view.x is cleared, so existing
                // entries can be looked up again and reused below.
                val previousLayoutChanges = ArrayList(view.x)
                view.x.clear()

                for (id in newSnapshot.keys) {
                    val oldNode = view.t[id] ?: continue
                    val newNode = newSnapshot[id]!!.a

                    var canBePaneTitle = false

                    for (entry in newNode.e) {
                        var newScrollScope = false
                        if (entry.key == e1.r_2.n ||
                            entry.key == e1.r_2.o
                        ) {
                            // An entry for this id is reused if one existed. Otherwise a fresh one
                            // is made and newScrollScope forces the change branch below, even if
                            // the value equals the old one.
                            var node = c1.j_2.d(previousLayoutChanges, id)
                            if (node == null) {
                                node = c1.t0_2(id, view.x, null, null, null, null)
                                newScrollScope = true
                            }
                            view.x.add(node)
                        }

                        // Only keys whose value differs from the old node are handled, unless a
                        // new scroll entry was just created for this id.
                        if (newScrollScope || entry.value != e1.k_2.b(oldNode.a, entry.key)) {
                            val key = entry.key
                            if (key == e1.r_2.e_4) {
                                val paneTitle = entry.value as String
                                // A pane-title event is sent only when the old node already had a
                                // pane title; a title that is new to the node is handled in the
                                // pass over view.s below.
                                if (oldNode.a.a.containsKey(e1.r_2.e_4)) {
                                    view.A(id, 8, paneTitle)
                                }
                            } else if (key == e1.r_2.c_4 || key == e1.r_2.w) {
                                // The same pair of calls, 64 and then 0, appears in several
                                // branches below, so any change here probably has to be repeated
                                // there.
                                view.y(view.w(id), 2048, 64, null)
                                view.y(view.w(id), 2048, 0, null)
                            } else if (key == e1.r_2.d_4) {
                                view.y(view.w(id), 2048, 64, null)
                                view.y(view.w(id), 2048, 0, null)
                            } else if (key == e1.r_2.v) {
                                val role = e1.k_2.b(newNode.f(), e1.r_2.p)
                                // Only nodes whose role passes the check against 4 get the richer
                                // event. Any other role falls back to the generic pair of calls.
                                if (role != null && e1.h_2.a(role.a, 4)) {
                                    if (e1.k_2.b(newNode.f(), e1.r_2.v) == true) {
                                        val event = view.l(view.w(id), 4)
                                        val mergedNode = e1.p_2(newNode.a_5, true)
                                        // Description and text are taken from the merged node, and
                                        // multiple values are joined with commas.
                                        val contentDescription = e1.k_2.b(mergedNode.f(), e1.r_2.b_4)
                                            ?.joinToString(",")
                                        val text = e1.k_2.b(mergedNode.f(), e1.r_2.r)
                                            ?.joinToString(",")
                                        if (contentDescription != null) {
                                            event.contentDescription = contentDescription
                                        }
                                        if (text != null) {
                                            event.text.add(text)
                                        }
                                        view.x(event)
                                    } else {
                                        view.y(view.w(id), 2048, 0, null)
                                    }
                                } else {
                                    view.y(view.w(id), 2048, 64, null)
                                    view.y(view.w(id), 2048, 0, null)
                                }
                            } else if (key == e1.r_2.b_4) {
                                @Suppress("UNCHECKED_CAST")
                                view.y(view.w(id), 2048, 4, entry.value as List<String>)
                            } else if (key == e1.r_2.s) {
                                if (newNode.e.h(e1.j_2.h)) {
                                    val oldText: CharSequence = view.r(oldNode.a) ?: ""
                                    val newText: CharSequence = view.r(newNode.e) ?: ""
                                    val oldLength = oldText.length
                                    val newLength = newText.length
                                    val minLength = if (oldLength > newLength) newLength else oldLength
                                    // Length of the common prefix and of the common suffix of both texts
                                    var startCount = 0
                                    // Count the leading characters both texts share, up to the
                                    // shorter length, so the event reports only the changed span.
                                    while (startCount < minLength && oldText[startCount] == newText[startCount]) {
                                        startCount++
                                    }
                                    var endCount = 0
                                    // The suffix scan is bounded by minLength - startCount so it
                                    // never runs back into the shared prefix. Example: "abcd" to
                                    // "abXd" gives startCount 2, endCount 1, so the change starts
                                    // at index 2 with one char removed and one added.
                                    while (endCount < minLength - startCount &&
                                        oldText[oldLength - 1 - endCount] == newText[newLength - 1 - endCount]
                                    ) {
                                        endCount++
                                    }
                                    // Both counts can be zero when the texts are equal, and
                                    // neither goes negative because prefix plus suffix never
                                    // exceeds the shorter length.
                                    val removedCount = oldLength - endCount - startCount
                                    val addedCount = newLength - endCount - startCount
                                    val event = view.l(view.w(id), 16)
                                    event.fromIndex = startCount
                                    event.removedCount = removedCount
                                    event.addedCount = addedCount
                                    event.beforeText = oldText
                                    // The new text is passed through view.G with a limit of 100000
                                    // before it goes into the event.
                                    event.text.add(view.G(newText, 100000))
                                    view.x(event)
                                } else {
                                    view.y(view.w(id), 2048, 2, null)
                                }
                            } else if (key == e1.r_2.t) {
                                val text: String = view.r(newNode.e)?.a_5 ?: ""
                                val textRange = newNode.e.k(e1.r_2.t).a_5
                                view.x(
                                    view.m(
                                        view.w(id),
                                        g1.d_2.d(textRange),
                                        g1.d_2.a(textRange),
                                        text.length,
                                        view.G(text, 100000) as String
                                    )
                                )
                                view.B(newNode.f)
                            } else if (key == e1.r_2.n || key == e1.r_2.o) {
                                view.t(newNode.g)
                                // The !! relies on the loop above having added an entry to view.x
                                // for every id that has key n or o.
                                val scope = c1.j_2.d(view.x, id)!!
                                scope.e = e1.k_2.b(newNode.e, e1.r_2.n)
                                scope.Y = e1.k_2.b(newNode.e, e1.r_2.o)
                                view.C(scope)
                            } else if (key == e1.r_2.l) {
                                if (entry.value as Boolean) {
                                    view.x(view.l(view.w(newNode.f), 8))
                                }
                                view.y(view.w(newNode.f), 2048, 0, null)
                            } else if (key == e1.j_2.o) {
                                val newActions = newNode.e.k(e1.j_2.o)
                                val oldActions = e1.k_2.b(oldNode.a, e1.j_2.o)
                                if (oldActions != null) {
                                    // Only null is ever added to the sets, so they differ only
                                    // when one list is empty and the other is not. requireNonNull
                                    // still throws on a null element.
                                    val newLabels = LinkedHashSet<Any?>()
                                    for (i in 0 until newActions.size) {
                                        Objects.requireNonNull(newActions[i])
                                        newLabels.add(null)
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    for (i in 0 until oldActions.size) {
                                        Objects.requireNonNull(oldActions[i])
                                        oldLabels.add(null)
                                    }
                                    canBePaneTitle =
                                        !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                                } else if (newActions.isNotEmpty()) {
                                    canBePaneTitle = true
                                }
                            } else if (entry.value is e1.a_2) {
                                val action = entry.value as e1.a_2
                                val oldAction = e1.k_2.b(oldNode.a, entry.key)
                                // The action counts as unchanged if it is the same instance, or if
                                // it has an equal a_5 and both or neither have a non-null b.
                                val unchanged = if (action !== oldAction) {
                                    if (oldAction is e1.a_2 && action.a_5 == oldAction.a_5) {
                                        val onAction = action.b
                                        (onAction != null || oldAction.b == null) &&
                                            (onAction == null || oldAction.b != null)
                                    } else {
                                        false
                                    }
                                } else {
                                    true
                                }
                                canBePaneTitle = !unchanged
                            } else {
                                canBePaneTitle = true
                            }
                        }
                    }

                    // A key that was on the old node but is gone from the new one also counts as a
                    // change.
                    if (!canBePaneTitle) {
                        val iterator = oldNode.a.iterator()
                        while (iterator.hasNext()) {
                            if (!newNode.f().h(iterator.next().key)) {
                                canBePaneTitle = true
                                break
                            }
                        }
                    }

                    // At most one generic 2048 call is made per node, however many entries
                    // changed.
                    if (canBePaneTitle) {
                        view.y(view.w(id), 2048, 0, null)
                    }
                }

                // Ids leave view.s when their node is gone or no longer has a pane title. The old
                // title, if any, is reported with 32.
                val iterator = view.s.iterator()
                while (iterator.hasNext()) {
                    val id = iterator.next()
                    val newNode = view.p()[id]?.a
                    if (newNode != null && newNode.f().a.containsKey(e1.r_2.e_4)) {
                        continue
                    }
                    // Removing through the set while iterating over it works only if view.s
                    // tolerates that.
                    view.s.remove(id)
                    view.A(
                        id,
                        32,
                        view.t[id]?.a?.let { e1.k_2.b(it, e1.r_2.e_4) }
                    )
                }

                view.t.clear()
                // view.s.add returns true only for ids not already tracked, so 16 fires once, when
                // a pane title first appears.
                for (entry1 in view.p().entries) {
                    if (entry1.value.a.f()
                            .a
                            .containsKey(e1.r_2.e_4) &&
                        view.s.add(entry1.key)
                    ) {
                        view.A(
                            entry1.key, 16,
                            entry1.value.a.e
                                .k(e1.r_2.e_4)
                        )
                    }
                    // The snapshot is rebuilt from scratch so that the next run compares against
                    // the current tree.
                    view.t[entry1.key] =
                        AndroidComposeViewAccessibilityDelegateCompat.d_2(
                            entry1.value.a,
                            view.p()
                        )
                }

                view.u = AndroidComposeViewAccessibilityDelegateCompat.d_2(
                    view.d.semanticsOwner.a(),
                    view.p()
                )

                // The flag is reset last, after all events have been sent and the snapshots
                // stored.
                view.v = false
            }
            2 -> {
                val activity = obj as Activity
                // A finishing activity is left alone. If relaunchActivity reports false, the plain
                // recreate runs instead.
                if (!activity.isFinishing) {
                    if (!relaunchActivity(activity)) {
                        activity.recreate()
                    }
                }
            }
            4 -> (obj as FontRequestEmojiCompatConfig.a_2).c()
            5 -> androidx.profileinstaller.b_2.a(
                obj as Context,
                { command -> command.run() },
                androidx.profileinstaller.b_2.a,
                false
            )

            15 -> {
                val installations: li.b_2 = obj as li.b_2
                // The class-level lock m keeps threads in this process from running this step at
                // the same time.
                val prefsEntry = synchronized(li.b_2.m) {
                    val firebaseApp = installations.a
                    firebaseApp.a()
                    // The file lock "generatefid.lock" also covers other processes. A null lock
                    // means the step goes ahead without it.
                    val lock = h_2.e(firebaseApp.a, "generatefid.lock")
                    try {
                        var storedEntry = installations.c.b()
                        // When the stored entry passes check i, a new fid is made and saved as
                        // UNREGISTERED before anything reads it.
                        if (storedEntry.i()) {
                            val fid: String = installations.f(storedEntry)
                            val store = installations.c
                            storedEntry = storedEntry.j().d(fid).g(
                                com.google.firebase.installations.local.b_2.a_2.UNREGISTERED
                            ).a()
                            store.a(storedEntry)
                        }
                        storedEntry
                    } finally {
                        // The lock is released in finally, so a failed read or write cannot leave
                        // it held.
                        if (lock != null) {
                            lock.s()
                        }
                    }
                }
                installations.i(prefsEntry)
                // The follow-up work runs on the installations executor, not on the caller's
                // thread.
                installations.i.execute(li.a_2(installations, false))
            }
            16 -> {
                val listener: bk.a_2.b = obj as bk.a_2.b
                val outer = listener.`this$0`
                // The flag b is cleared before a() runs, so a() sees it as false.
                outer.b = false
                outer.a()
            }
            17 -> NfcActivity.q(obj as NfcActivity)
            18 -> {
                val logBuffer: ArrayList<*> = obj as ArrayList<*>
                LogPusher.h(logBuffer)
            }
            else -> HyperServices.g(obj as HyperServices)
        }
    }

    // Returns false when the activity still has to be recreated the plain way.
    private fun relaunchActivity(activity: Activity): Boolean {
        // From API 28, the platform recreate is used directly.
        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate()
            return true
        }
        // This precondition needs its reflection handles. Without them the caller falls back to
        // activity.recreate().
        if (a2.g_2.a() && a2.g_2.f == null || a2.g_2.e == null && a2.g_2.d == null) {
            return false
        }
        try {
            val token = a2.g_2.c.get(activity) ?: return false
            val activityThread = a2.g_2.b.get(activity) ?: return false
            val application = activity.application
            val callbacks = a2.g_2.a_2(activity)
            // The lifecycle callbacks are registered before the relaunch, and a posted runnable
            // with the token is queued on the handler.
            application.registerActivityLifecycleCallbacks(callbacks)
            val handler = a2.g_2.g
            handler.post(a2.d_2(callbacks, token))
            try {
                if (a2.g_2.a()) {
                    a2.g_2.f.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                } else {
                    activity.recreate()
                }
            } catch (e: Throwable) {
                // If the relaunch call throws, unregistering is still posted and the error is
                // rethrown. The outer catch turns it into false, so the caller recreates again.
                a2.g_2.g.post(a2.e_2(application, callbacks))
                throw e
            }
            // Unregistering is posted, not run now, so the callbacks outlive the relaunch that is
            // in progress.
            handler.post(a2.e_2(application, callbacks))
            return true
        } catch (e: Throwable) {
            return false
        }
    }
}
