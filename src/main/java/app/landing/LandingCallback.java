/*
 * Single-method callback that hands a LandingActivity to whatever implements onLandingChanged.
 */
package app.landing;

import com.pelnonor.viewers.landing.LandingActivity;

public interface LandingCallback {
    void onLandingChanged(LandingActivity landingActivity);
}
