/*
 * Zero-argument function that ViewModelLazy calls to get the activity's ViewModelStore, which
 * scopes the view model to that activity.
 */
package com.pelnonor.viewers.contact;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactTypeActivityStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getViewModelStore();
    }

    public ContactTypeActivityStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
