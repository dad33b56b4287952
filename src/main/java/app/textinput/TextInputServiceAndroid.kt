/*
 * Shows and hides the soft keyboard for a view through an input method manager. Show and hide
 * requests go into a conflated channel. keyboardVisibilityEventLoop runs in a coroutine, drains
 * that channel and calls showSoftInput or hideSoftInput. An attach-state listener is registered on
 * the view at construction. Edit commands and IME action changes go to replaceable callbacks that
 * start with default handlers.
 */
package app.textinput

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.text.AnnotatedString
import app.compose.BundleUtils
import app.text.SelectionRange
import kotlinx.coroutines.channels.Channel

class TextInputServiceAndroid(view: View) : PlatformTextInputService {
    val view: View = view
    val inputMethodManager: InputMethodManager = AndroidInputMethodManager(view.context)
    var onEditCommand: (List<Any>) -> Unit = DefaultEditCommandHandler
    var onImeActionChanged: (ImeAction) -> Unit = DefaultImeActionHandler

    init {
        // Default state of an empty text field; the values are not kept.
        val paragraphStyles: List<AnnotatedString.Range<*>> = emptyList()
        var lastStyleEnd = -1
        for (range in paragraphStyles) {
            // Styles must be sorted, must not overlap and must end within a zero-length text. The
            // list is empty, so no check runs.
            require(range.start >= lastStyleEnd) { "ParagraphStyle should not overlap" }
            require(range.end <= 0) { "ParagraphStyle range [${range.start}, ${range.end}) is out of boundary" }
            lastStyleEnd = range.end
        }
        BundleUtils.constrainRange(SelectionRange.ZERO, 0, 0)
        val defaultOptions = InputOptions.DEFAULT
        val initialOptions = InputOptions.DEFAULT
        val alternateOptions = InputOptions.ALTERNATE
    }

    /**
     * Built on first access with no synchronization, so it must only be read from one thread.
     */
    val lazyImeState: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE, LazyImeStateInitializer(this))
    /**
     * CONFLATED keeps only the latest unreceived request, so quick toggles collapse to the last
     * one.
     */
    val visibilityRequests: Channel<Boolean> = Channel(Channel.CONFLATED)
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = GlobalLayoutListener(this)

    init {
        view.addOnAttachStateChangeListener(AttachStateListener(this))
    }

    suspend fun keyboardVisibilityEventLoop() {
        // Suspends until a request arrives. The loop ends only when the channel is closed.
        for (visibilityRequest in visibilityRequests) {
            // A newer pending request overrides the one just received.
            val showKeyboard = visibilityRequests.tryReceive().getOrNull() ?: visibilityRequest
            if (showKeyboard) {
                inputMethodManager.showSoftInput(view)
            } else {
                // Hiding needs the view's window token, not the view.
                inputMethodManager.hideSoftInput(view.windowToken)
            }
        }
    }
}
