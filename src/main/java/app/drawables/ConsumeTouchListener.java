/*
 * Provides one shared touch listener that returns true for every event, so any view it is set on
 * reports each touch as consumed and skips its own touch handling.
 */
package app.drawables;

import android.view.MotionEvent;
import android.view.View;

import com.zenrovex.indiasdk.PayOptionsListViewActivity;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int consume = PayOptionsListViewActivity.DEFAULT_CODE;
        return true;
    }
}
