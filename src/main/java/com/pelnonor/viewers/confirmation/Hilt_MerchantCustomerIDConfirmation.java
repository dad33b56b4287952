/*
 * Hilt base for MerchantCustomerIDConfirmation: it lazily builds one FragmentComponentManager,
 * wraps the fragment's context with it, and injects the fragment once it is attached. Both
 * onAttach overloads run initializeComponentContext before inject, so the wrapper exists before
 * injection reads the component. getContext and onGetLayoutInflater hand out Hilt-wrapped
 * contexts, and the view-model factory goes through Hilt's fragment factory.
 */
package com.pelnonor.viewers.confirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseBottomViewFragment;


import app.confirmation.MerchantConfirmationInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;





public abstract class Hilt_MerchantCustomerIDConfirmation extends BaseBottomViewFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // hiltinternal.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock after
        // creation, and the second check under componentLock stops two threads from each building
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while the fragment has no context and contextInitialized is false;
        // otherwise the Hilt wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once, so later calls keep the first wrapper. contextInitialized stores whether
        // Hilt's getContext fix is disabled; when it is, getContext keeps returning the wrapper
        // after the fragment's own context goes null.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag makes inject run its injection only once, since each onAttach overload calls
        // it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MerchantConfirmationInjector) generatedComponent()).injectMerchantCustomerIDConfirmation((MerchantCustomerIDConfirmation) this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is never rebuilt, so an earlier one tied to a different activity fails the
        // check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
