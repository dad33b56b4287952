/*
 * Dialog callback that closes the dialog and then sends the held InstallationRequestFragment back.
 */
package app.installation.callbacks;

import android.app.Dialog;

import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstallationDismissAndGoBack extends Lambda<Unit> implements Function1<Dialog, Unit> {

public final InstallationRequestFragment fragment;

public InstallationDismissAndGoBack(InstallationRequestFragment fragment) {
super(1);
this.fragment = fragment;
}

@Override
public Unit invoke(Dialog p1) {
p1.dismiss();
// Runs after dismiss, so the dialog is closed before the fragment handles the back action.
fragment.onBackPressed(1);
return Unit.INSTANCE;
}
}
