/*
 * Each time the global layout pass fires, stores this listener in the shared Ref.ObjectRef and
 * resizes the given view to the container's measured width and height.
 */
package app.payment.lookup

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import kotlin.jvm.internal.Ref

class ResizeOnLayoutListener(
    val reference: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
    val container: ViewGroup,
    val view: View?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Publish this listener through the shared reference
        reference.element = this@ResizeOnLayoutListener
        val parentWidthPixels = container.getMeasuredWidth()
        val parentHeightPixels = container.getMeasuredHeight()
        // New RelativeLayout params replace any margins or rules the view had; when the view is
        // null the listener only updates the reference.
        val layoutParams =
            RelativeLayout.LayoutParams(parentWidthPixels, parentHeightPixels)
        if (view != null) {
            view.layoutParams = layoutParams
        }
    }
}
