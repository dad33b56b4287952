/*
 * A stateless dialog callback: invoke casts its single argument to Dialog, calls dismiss and
 * returns Unit, and one shared INSTANCE serves all uses.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InstallationDismissAction extends Lambda implements Function1 {
    public static final InstallationDismissAction INSTANCE = new InstallationDismissAction();

    public InstallationDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
