/*
 * A stateless one-argument function object that casts its argument to an Android Dialog, dismisses
 * it and returns Unit; any other argument type throws ClassCastException.
 */
package com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NorvatroDismissAction extends Lambda implements Function1 {
    /**
     * Holds no state, so the single shared instance serves every dialog that needs this callback.
     */
    public static final NorvatroDismissAction INSTANCE = new NorvatroDismissAction();

    public NorvatroDismissAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
