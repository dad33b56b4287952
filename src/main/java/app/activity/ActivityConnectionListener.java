/*
 * Reports Google API client connection failures to the user by showing the ConnectionResult's
 * error message in an information dialog on the held activity, with DismissDialogAction, which
 * only dismisses, as the dialog's action.
 */
package app.activity;

import com.pelnonor.base.BaseActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import app.dialogs.CommonUtilsKt;

import com.google.android.gms.common.ConnectionResult;

public final class ActivityConnectionListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        CommonUtilsKt.showInformationDialog(activity, result.getErrorMessage(), DismissDialogAction.INSTANCE);
    }

    public final BaseActivity activity;

    public ActivityConnectionListener(BaseActivity activity) {
        this.activity = activity;
    }
}
