package com.pelnonor.utility;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous accepted click is at least the interval old, so a
 * double tap does not run the action twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClickTime = 0L;

    public SingleClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
