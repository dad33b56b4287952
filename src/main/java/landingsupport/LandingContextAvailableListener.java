package landingsupport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.landing.Hilt_LandingActivity;

/**
 * Generated listener: injects the activity as soon as its context is available.
 */
public final class LandingContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_LandingActivity activity;

    public LandingContextAvailableListener(Hilt_LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
