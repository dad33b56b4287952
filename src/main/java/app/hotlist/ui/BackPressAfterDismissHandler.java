/*
 * Dialog callback that ReissueResultHandler passes after a status 1 reissue response. Its typed
 * invoke calls onBackPressed(1) on the held fragment before dismissing the dialog, which is the
 * reverse of DismissAndBackHandler.
 */
package app.hotlist.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates back from the fragment, then dismisses the dialog.
 */
public final class BackPressAfterDismissHandler extends Lambda implements Function1 {
    public final HotlistReissueFragment fragment;

    public BackPressAfterDismissHandler(HotlistReissueFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Entry point for Function1. A non-Dialog argument throws ClassCastException.
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        fragment.onBackPressed(1);
        it.dismiss();
    }
}
