package splash;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The OK of the splash's emulator dialog: the dialog closes and so does the app, which does not
 * run on such a device.
 */
public final class EmulatorDismissAction extends Lambda implements Function1 {
    public final Activity activity;

    public EmulatorDismissAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        this.activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
