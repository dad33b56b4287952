/*
 * Handles the answer to a location settings check. It logs the outcome and, when the user can fix
 * the settings, starts the resolution screen through the activity result launcher passed in. That
 * launcher is registered elsewhere and receives the user's choice.
 */
package app.location;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import timber.log.Timber;

public final class PlayStatusCallback implements ResultCallback<LocationSettingsResult> {
    public final ActivityResultLauncher launcher;

    public PlayStatusCallback(ActivityResultLauncher activityResultLauncher) {
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        ActivityResultLauncher activityResultLauncher = this.launcher;
        Status status = result.getStatus();
        // Timber's tag applies only to the next log call, so each message below sets it again.
        Timber.Forest.tag("PelnoNorInfo");
        Timber.Forest.i("status");
        int statusCode = status.getStatusCode();
        // Any code other than these three returns without a log.
        if (statusCode != LocationSettingsStatusCodes.SUCCESS) {
            if (statusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // Here the settings can't be changed from within the app, so the case is only
                // logged.
                if (statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    Timber.Forest.tag("PelnoNorInfo");
                    Timber.Forest.i("Google Client Setting Change Unavailable");
                    return;
                }
                return;
            }
            Timber.Forest.tag("PelnoNorInfo");
            Timber.Forest.i("Google Client Resolution Required");
            try {
                // lets the checked exception below be caught
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                PendingIntent pendingIntent = status.getResolution();
                // The resolution's IntentSender is wrapped in an IntentSenderRequest, the form
                // this launcher takes.
                IntentSenderRequest request = pendingIntent == null ? null : new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                activityResultLauncher.launch(request, null);
            } catch (IntentSender.SendIntentException e) {
                // A failure to send the resolution intent is only logged; no retry follows.
                Timber.Forest.e(e);
            }
        } else {
            Timber.Forest.tag("PelnoNorInfo");
            Timber.Forest.i("Google Client Success");
        }
    }
}
