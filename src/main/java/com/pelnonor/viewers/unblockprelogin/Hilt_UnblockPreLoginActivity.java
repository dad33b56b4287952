/*
 * Base activity that injects dependencies into UnblockPreLoginActivity at most once. Both
 * constructors register a context-available listener built from this activity, and inject() checks
 * the injected flag before handing this to the component.
 */
package com.pelnonor.viewers.unblockprelogin;

import com.pelnonor.base.BaseActivity;

import di.ActivityComponent;
import di.ContextAvailableListener;

public abstract class Hilt_UnblockPreLoginActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UnblockPreLoginActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    public Hilt_UnblockPreLoginActivity(int contentLayoutIdRes) {
        super(contentLayoutIdRes);
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so any later inject() returns early; the
            // cast requires this to be an UnblockPreLoginActivity.
            this.injected = true;
            ((ActivityComponent) generatedComponent()).injectUnblockPreLoginActivity((UnblockPreLoginActivity) this);
        }
    }
}
