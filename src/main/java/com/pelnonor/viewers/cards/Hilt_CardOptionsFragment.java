/*
 * Base class that gives CardOptionsFragment Hilt injection. On attach it wraps the fragment's
 * context in a Hilt component context, then injects once through CardOptionsInjector.
 * generatedComponent builds the FragmentComponentManager lazily under a lock. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through Hilt, so inflated views and
 * ViewModels can reach the fragment's component. The order is onAttach, then
 * initializeComponentContext, then inject.
 */
package com.pelnonor.viewers.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.cards.ui.CardOptionsInjector;

import com.pelnonor.base.BaseBottomViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CardOptionsFragment extends BaseBottomViewFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected;
    /**
     * Volatile so the double-checked locking in generatedComponent never lets another thread see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object lock = new Object();

    public Hilt_CardOptionsFragment() {
        this.injected = false;
    }

    @Override 
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned; once contextInitialized is
        // true, the wrapper keeps being returned even after the base context is gone.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected ViewModels can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach(Activity)
        // checks it still points at the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // True only when Hilt's get-context fix is disabled, in which case getContext keeps
            // returning the wrapper after detach.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, and the flag limits injection to the first call.
        if (!this.injected) {
            this.injected = true;
            ((CardOptionsInjector) generatedComponent()).injectCardOptionsFragment((CardOptionsFragment) this);
        }
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated by this fragment can find the fragment's
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if the fragment is attached again to a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
