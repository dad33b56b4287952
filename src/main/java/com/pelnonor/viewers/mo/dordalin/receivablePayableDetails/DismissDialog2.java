/*
 * Singleton Kotlin lambda object that dismisses whatever Dialog it receives and returns Unit; an
 * argument that is not a Dialog throws ClassCastException.
 */
package com.pelnonor.viewers.mo.dordalin.receivablePayableDetails;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog2 extends Lambda implements Function1 {
    public static final DismissDialog2 INSTANCE = new DismissDialog2();

    public DismissDialog2() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
