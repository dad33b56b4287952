/*
 * Shows a non-empty error message from a (JSON, message) pair in a dialog closed by
 * DismissNoticeAction. A null pair, a null or empty message, or a fragment without an activity
 * produces no dialog. The loader is left alone.
 */
package cardbalance.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;

public final class NoticeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CardBalanceFragment fragment;
    public NoticeHandler(CardBalanceFragment fragment) { super(1); this.fragment = fragment; }

    @Override
    public Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        if (pair != null && pair.getSecond() != null && ((String) pair.getSecond()).length() > 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity, (String) pair.getSecond(), DismissNoticeAction.INSTANCE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
