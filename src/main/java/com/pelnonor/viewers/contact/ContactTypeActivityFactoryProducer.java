/*
 * Zero-argument function that ViewModelLazy calls to get the activity's default
 * ViewModelProvider.Factory, read from the activity on each invoke.
 */
package com.pelnonor.viewers.contact;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactTypeActivityFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public ContactTypeActivityFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
