/*
 * Swallows all touch events on its view by reporting each one as handled. Use it through the
 * stateless INSTANCE.
 */
package com.payu.ui.view.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListenerB implements View.OnTouchListener {
    public static final ConsumeTouchListenerB INSTANCE = new ConsumeTouchListenerB();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
