/*
 * Hilt base for ContactDetailsActivity: both constructors register a
 * ContactDetailsActivityCallback to run once a context is available, and injectDependencies
 * injects the activity through the generated component.
 */
package com.pelnonor.viewers.contact;

import com.pelnonor.base.BaseActivity;

import app.contact.ContactDetailsActivityCallback;
import app.contact.ContactDetailsListener;

public abstract class Hilt_ContactDetailsActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ContactDetailsActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new ContactDetailsActivityCallback(this));
    }

    public void injectDependencies() {
        // The injected flag turns calls after the first into no-ops.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ContactDetailsListener) generatedComponent()).injectContactDetailsActivity((ContactDetailsActivity) this);
    }

    public Hilt_ContactDetailsActivity() {
        addOnContextAvailableListener(new ContactDetailsActivityCallback(this));
    }
}
