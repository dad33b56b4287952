/*
 * Once the activity's Context is available, asks the held Hilt_BaseActivity to run inject().
 * androidx ComponentActivity dispatches these listeners early in onCreate.
 */
package app.activity;

import android.content.Context;

import com.pelnonor.base.Hilt_BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityAttachListener implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    public ActivityAttachListener(Hilt_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
