/*
 * Context-available listener bound to a Hilt_LandingActivity. When the activity's context becomes
 * available, it asks the activity to run its own injection.
 */
package app.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.landing.Hilt_LandingActivity;

public class LandingStartupHandler implements OnContextAvailableListener {

   public final Hilt_LandingActivity activity;
   public LandingStartupHandler(Hilt_LandingActivity landingActivity) {
        this.activity = landingActivity;
   }

    @Override
    public void onContextAvailable(Context context) {
        // The listener does nothing but delegate, so any repeat guard is the activity's own inject
        // logic.
        this.activity.inject();
    }
}
