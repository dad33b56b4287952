package com.pelnonor.intro;

import com.pelnonor.base.BaseActivity;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class IntroActivity.
 */
public abstract class Hilt_IntroActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_IntroActivity(int layoutId) {
        super(layoutId);
    }

    public Hilt_IntroActivity() {
        super();
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((IntroActivity_GeneratedInjector) generatedComponent()).injectIntroActivity((IntroActivity) this);
    }
}
