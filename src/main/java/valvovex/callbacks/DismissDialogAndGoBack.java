/*
 * Dialog callback that dismisses the dialog and then calls onBackPressed(1) on the held
 * ValvoVexFragment; ResetStateHandler passes it for the success dialog.
 */
package valvovex.callbacks;

import android.app.Dialog;

import com.pelnonor.viewers.valvovex.ValvoVexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAndGoBack extends Lambda implements Function1 {

public final ValvoVexFragment fragment;

public DismissDialogAndGoBack(ValvoVexFragment fragment) {
super(1);
this.fragment = fragment;
}

@Override
public Object invoke(Object obj) {
((Dialog) obj).dismiss();
fragment.onBackPressed(1);
return Unit.INSTANCE;
}
}
