/*
 * A single shared, stateless Kotlin function of one argument that dismisses the given Dialog and
 * returns Unit.
 */
package com.pelnonor.viewers.home;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeDismissDialog extends Lambda implements Function1 {
    public static final HomeDismissDialog INSTANCE = new HomeDismissDialog();

    public HomeDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
