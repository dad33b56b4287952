/*
 * Dialog callback that ReissueCardsLoadHandler passes for a Message state. Its typed invoke
 * dismisses the dialog before calling onBackPressed(1), so the dialog is closed before the
 * fragment navigates away.
 */
package app.hotlist.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog, then navigates back from the fragment.
 */
public final class DismissAndBackHandler extends Lambda implements Function1 {
    public final HotlistReissueFragment fragment;

    public DismissAndBackHandler(HotlistReissueFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Bridges Function1 to the typed invoke. Any other argument type throws
        // ClassCastException.
        invoke((Dialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog it) {
        it.dismiss();
        fragment.onBackPressed(1);
    }
}
