/*
 * Base class for HomeActivity. Both constructors register a HomeContextListener, and inject()
 * hands this activity to the generated component's injectHomeActivity at most once per instance.
 */
package com.pelnonor.viewers.home;

import com.pelnonor.base.BaseActivity;

import homesupport.HomeActivityGeneratedInjector;
import app.home.requests.HomeContextListener;

public abstract class Hilt_HomeActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_HomeActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new HomeContextListener(this));
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so every later call returns at once. The cast below
        // throws ClassCastException unless this object is a HomeActivity.
        this.injected = true;
        ((HomeActivityGeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
    }

    public Hilt_HomeActivity() {
        addOnContextAvailableListener(new HomeContextListener(this));
    }
}
