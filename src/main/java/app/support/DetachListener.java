/*
 * Disposes a binding cleanup once the watched view is detached from its window. The listener
 * removes itself first, so later attach and detach cycles do not trigger it again.
 */
package app.support;

import android.view.View;

import runtime.CcnResetBaseBinding;

public final class DetachListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final CcnResetBaseBinding cleanup;

    public DetachListener(View view, CcnResetBaseBinding cleanup) {
        this.view = view;
        this.cleanup = cleanup;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        this.cleanup.dispose();
    }
}
