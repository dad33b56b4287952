/*
 * Stateless one-argument Kotlin function, shared through the static instance, that dismisses the
 * Dialog it receives and returns Unit; OtpResultHandler uses it as the close action for message
 * dialogs.
 */
package app.landing;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandingDismissDialog extends Lambda implements Function1 {
    public static final LandingDismissDialog instance = new LandingDismissDialog();

    public LandingDismissDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((Dialog)o).dismiss();
        return Unit.INSTANCE;
    }
}
