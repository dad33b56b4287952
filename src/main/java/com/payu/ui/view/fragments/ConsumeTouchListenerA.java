/*
 * Consumes every touch by returning true, so the view it is attached to never gets its own touch
 * handling.
 */
package com.payu.ui.view.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListenerA implements View.OnTouchListener {
    public static final ConsumeTouchListenerA INSTANCE = new ConsumeTouchListenerA();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
