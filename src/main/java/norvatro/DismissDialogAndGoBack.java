/*
 * Kotlin one-argument callback that dismisses the dialog it is given, then calls the held
 * fragment's onBackPressed with 1 and returns Unit.
 */
package norvatro;

import android.app.Dialog;

import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndGoBack extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final NorvaTroRequestFragment fragment;

    public DismissDialogAndGoBack(NorvaTroRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Dialog dialog) {
        dialog.dismiss();
        // Runs after dismiss, so the dialog is already closed when the fragment handles going
        // back.
        fragment.onBackPressed(1);
        return Unit.INSTANCE;
    }
}
