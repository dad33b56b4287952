/*
 * Clears the shared isDialogShowing flag. When CommonUtilsKt.isSessionError accepts the stored
 * token, it starts LandingActivity with TOKEN_EXPIRED set to true, and only then closes the dialog
 * and runs the callback.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnonor.viewers.landing.LandingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Token expired OK button: session-error handling + dismiss + callback. */
public final class TokenExpiredClickListener implements View.OnClickListener {
    public final Context context;
    public final String token;
    public final Dialog dialog;
    public final Function1<Dialog, Unit> onDismiss;

    public TokenExpiredClickListener(Context context, String token, Dialog dialog, Function1<Dialog, Unit> onDismiss) {
        this.context = context; this.token = token; this.dialog = dialog; this.onDismiss = onDismiss;
    }

    @Override public void onClick(View v) {
        CommonUtilsKt.isDialogShowing = false;
        if (CommonUtilsKt.isSessionError(token)) {
            Intent intent = new Intent(context, LandingActivity.class);
            intent.putExtra("TOKEN_EXPIRED", true);
            context.startActivity(intent);
            // Only an Activity context can call finishAffinity; any other context just starts
            // LandingActivity and leaves the current screens.
            if (context instanceof Activity) {
                ((Activity) context).finishAffinity();
            }
        }
        // Dismissal and the callback run whether or not the token counted as a session error.
        dialog.dismiss();
        onDismiss.invoke(dialog);
    }
}
