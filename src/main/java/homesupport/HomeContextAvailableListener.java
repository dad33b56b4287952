package homesupport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.home.Hilt_HomeActivity;

/**
 * Generated listener: injects the activity as soon as its context is available.
 */
public final class HomeContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_HomeActivity activity;

    public HomeContextAvailableListener(Hilt_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
