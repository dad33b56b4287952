package app.home.requests;

import android.content.Context;

import com.pelnonor.viewers.home.Hilt_HomeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's injection as soon as a context becomes available.
 */
public class HomeContextListener implements OnContextAvailableListener {
    /**
     * Held so the callback can trigger injection on the activity once a context attaches.
     */
    public final Hilt_HomeActivity activity;

    public HomeContextListener(Hilt_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is ignored; inject is invoked on every attach notification.
        activity.inject();
    }
}
