package app.activity;

import com.pelnonor.base.BaseActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import app.dialogs.CommonUtilsKt;

import connection.ConnectionResult;

/**
 * Shows a connection failure's error message in an information dialog that only dismisses itself.
 */
public final class ActivityConnectionListener implements GoogleApiClient.b_2 {
    @Override
    public final void r(ConnectionResult result) {
        // This runs on the listener's callback; the dialog is attached to the activity captured at
        // construction.
        CommonUtilsKt.showInformationDialog(activity, result.errorMessage, DismissDialogAction.INSTANCE);
    }

    public final BaseActivity activity;

    public ActivityConnectionListener(BaseActivity activity) {
        this.activity = activity;
    }
}
