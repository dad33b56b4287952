package resultcallbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelnonor.viewers.landing.LandingActivity;

/**
 * Result of the location-settings prompt: once the user has turned location on, the landing
 * screen asks for the location permission.
 */
public final class IntentSenderResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LandingActivity activity;

    public IntentSenderResultCallback(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.requestLocationPermission();
        }
    }
}
