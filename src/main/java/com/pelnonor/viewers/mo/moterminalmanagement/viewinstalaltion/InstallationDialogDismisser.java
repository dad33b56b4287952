/*
 * A one-argument callback that takes an Android Dialog, dismisses it and returns Unit, with no
 * state of its own, so the static INSTANCE is shared.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InstallationDialogDismisser extends Lambda implements Function1 {
    public static final InstallationDialogDismisser INSTANCE = new InstallationDialogDismisser();

    public InstallationDialogDismisser() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
