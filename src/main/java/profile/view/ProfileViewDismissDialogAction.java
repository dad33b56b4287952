/*
 * A one-argument callback that dismisses the dialog it receives and then calls the fragment's
 * onBackPressed with 1, returning Unit.
 */
package profile.view;

import android.app.Dialog;

import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;

public final class ProfileViewDismissDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileViewFragment fragment;

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        // Runs after the dismissal.
        fragment.onBackPressed(1);
        return kotlin.Unit.INSTANCE;
    }

    public ProfileViewDismissDialogAction(ProfileViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
