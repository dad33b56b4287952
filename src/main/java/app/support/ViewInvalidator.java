/*
 * Reports a Compose view to its parent as an invalidated descendant so the parent redraws it. A
 * view with no parent is skipped.
 */
package app.support;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewInvalidator {
    public static final ViewInvalidator INSTANCE = new ViewInvalidator();

    public final void invalidateDescendants(AndroidComposeView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
