package landingsupport;

import com.pelnonor.viewers.landing.LandingActivity;

/**
 * Generated entry point through which Hilt_LandingActivity injects LandingActivity.
 */
public interface LandingActivityGeneratedInjector {
    void injectLandingActivity(LandingActivity activity);
}
