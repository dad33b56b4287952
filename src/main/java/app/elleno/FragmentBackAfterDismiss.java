/*
 * Dialog close action tied to an AddMappingFragment: it dismisses the dialog it receives and then
 * calls the fragment's onBackPressed(1). MappingStateHandler uses it for Message states, so
 * closing that dialog also leaves the screen.
 */
package app.elleno;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

import kotlin.Unit;

public final class FragmentBackAfterDismiss extends Lambda implements Function1 {
    public final AddMappingFragment fragment;
    public FragmentBackAfterDismiss(AddMappingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        this.fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
