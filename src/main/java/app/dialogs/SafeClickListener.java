package app.dialogs;

import android.view.View;

import com.pelnonor.utility.SingleClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A SingleClickListener that forwards each accepted click to the given action;
 * the interval is handed to SingleClickListener.
 */
public final class SafeClickListener extends SingleClickListener {
    public final Function1<View, Unit> onClickAction;

    /**
     * The action is stored under a narrowed generic type; this is fine because it is only ever
     * invoked with a View.
     */
    public SafeClickListener(long interval, Function1<? super View, Unit> onClick) {
        super(interval);
        this.onClickAction = (Function1<View, Unit>) onClick;
    }

    @Override
    public void onSingleClick(View v) {
        onClickAction.invoke(v);
    }
}
