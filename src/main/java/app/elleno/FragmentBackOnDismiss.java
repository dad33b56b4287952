/*
 * Dialog close action that dismisses the dialog it receives and then calls onBackPressed(1) on the
 * stored AddMappingFragment. It takes the same two steps in the same order as
 * FragmentBackAfterDismiss.
 */
package app.elleno;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

import kotlin.Unit;

public final class FragmentBackOnDismiss extends Lambda implements Function1 {
    public final AddMappingFragment fragment;
    public FragmentBackOnDismiss(AddMappingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        this.fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
