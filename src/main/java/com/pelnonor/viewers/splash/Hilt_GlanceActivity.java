/*
 * Base class for GlanceActivity that injects it through its generated component, once per
 * instance.
 */
package com.pelnonor.viewers.splash;

import com.pelnonor.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class GlanceActivity.
 */
public abstract class Hilt_GlanceActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_GlanceActivity(int layoutId) {
        super(layoutId);
    }

    public Hilt_GlanceActivity() {
        super();
    }

    @Override
    public void inject() {
        // The flag makes repeated calls do nothing, so the component injects this activity at most
        // once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GlanceActivity_GeneratedInjector) this.generatedComponent()).injectGlanceActivity(UnsafeCasts.<GlanceActivity>unsafeCast(this));
    }
}
