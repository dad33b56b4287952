/*
 * Holds one shared function object that casts its untyped argument to Dialog, dismisses it and
 * returns Unit; an argument that is not a Dialog makes the cast throw.
 */
package com.pelnonor.viewers.unblock;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnblockDialogDismisserA extends Lambda implements Function1 {
    public static final UnblockDialogDismisserA INSTANCE = new UnblockDialogDismisserA();

    public UnblockDialogDismisserA() {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
