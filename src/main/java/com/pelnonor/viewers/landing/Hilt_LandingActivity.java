/*
 * Base class for LandingActivity. Each constructor registers a LandingContextAvailableListener,
 * and inject() passes this activity to the generated component's injectLandingActivity once per
 * instance.
 */
package com.pelnonor.viewers.landing;

import com.pelnonor.base.BaseActivity;

import landingsupport.LandingActivityGeneratedInjector;
import landingsupport.LandingContextAvailableListener;

public abstract class Hilt_LandingActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_LandingActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new LandingContextAvailableListener(this));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag first makes repeated calls no-ops. The cast below throws
        // ClassCastException for any subclass other than LandingActivity.
        this.injected = true;
        ((LandingActivityGeneratedInjector) generatedComponent()).injectLandingActivity((LandingActivity) this);
    }

    public Hilt_LandingActivity() {
        addOnContextAvailableListener(new LandingContextAvailableListener(this));
    }
}
