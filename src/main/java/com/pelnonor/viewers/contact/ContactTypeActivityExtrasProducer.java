/*
 * Zero-argument function that ViewModelLazy calls to get the activity's default view-model
 * creation extras; only the activity is kept, and the extrasProducer argument is not used.
 */
package com.pelnonor.viewers.contact;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactTypeActivityExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }

    public ContactTypeActivityExtrasProducer(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
