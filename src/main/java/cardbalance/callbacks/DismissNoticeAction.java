/*
 * Casts its argument to Dialog and dismisses it. NoticeHandler passes the shared INSTANCE with
 * each notice dialog it shows.
 */
package cardbalance.callbacks;

import android.app.Dialog;

public final class DismissNoticeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DismissNoticeAction INSTANCE = new DismissNoticeAction();
    public DismissNoticeAction() { super(1); }
    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
