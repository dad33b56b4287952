/*
 * Hilt base for ContactTypeActivity: both constructors register a ContactTypeActivityCallback to
 * run once a context is available, and injectDependencies injects the activity through the
 * generated component.
 */
package com.pelnonor.viewers.contact;

import com.pelnonor.base.BaseActivity;

import app.contact.ContactTypeActivityCallback;
import app.contact.ContactTypeListener;

public abstract class Hilt_ContactTypeActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ContactTypeActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new ContactTypeActivityCallback(this));
    }

    public void injectDependencies() {
        // The injected flag turns calls after the first into no-ops.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ContactTypeListener) generatedComponent()).injectContactTypeActivity((ContactTypeActivity) this);
    }

    public Hilt_ContactTypeActivity() {
        addOnContextAvailableListener(new ContactTypeActivityCallback(this));
    }
}
