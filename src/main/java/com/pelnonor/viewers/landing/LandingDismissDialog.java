/*
 * A stateless Kotlin function of one argument that dismisses the Dialog passed in and returns
 * Unit. INSTANCE is the shared copy.
 */
package com.pelnonor.viewers.landing;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandingDismissDialog extends Lambda implements Function1 {
    public static final LandingDismissDialog INSTANCE = new LandingDismissDialog();

    public LandingDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return Unit.INSTANCE;
    }
}
