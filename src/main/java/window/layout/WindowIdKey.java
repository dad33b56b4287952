/*
 * Compares and hashes by a view's WindowId, so keys made from views in the same window are equal.
 */
package window.layout;

import android.view.View;
import android.view.WindowId;

public class WindowIdKey implements WindowIdKeyBase {
    public final WindowId windowId;

    public WindowIdKey(View view) {
        // The view must be attached, because getWindowId returns null otherwise and equals or
        // hashCode would then throw.
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowIdKey && ((WindowIdKey) obj).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
