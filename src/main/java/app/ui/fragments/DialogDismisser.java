/*
 * A one-argument Kotlin function that casts its argument to a Dialog, dismisses it and returns
 * Unit. The shared INSTANCE means no new object is needed per use.
 */
package app.ui.fragments;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Lambda that dismisses the given dialog */
public final class DialogDismisser extends Lambda implements Function1 {

    public static final DialogDismisser INSTANCE = new DialogDismisser();

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }

    public DialogDismisser() {
        super(1);
    }
}
