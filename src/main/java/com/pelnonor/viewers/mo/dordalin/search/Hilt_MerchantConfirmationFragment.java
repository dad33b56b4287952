/*
 * Hilt base for MerchantConfirmationFragment: on attach it wraps the host context and has a lazily
 * built fragment component inject the concrete fragment. getContext, the layout inflater and the
 * default view model factory all go through that wrapper or component. Both onAttach overloads run
 * the same order, context first and then injection, and guards keep each of these steps to a
 * single run per instance.
 */
package com.pelnonor.viewers.mo.dordalin.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseBottomViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.merchant.MerchantConfirmationListener;

public abstract class Hilt_MerchantConfirmationFragment extends BaseBottomViewFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once by initializeComponentContext and kept after detach; onAttach(Activity) reads it to
     * catch a re-attach to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * True when the context fix is disabled; getContext then returns the stored wrapper even when
     * the base context is gone.
     */
    public boolean componentContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManger;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a second run through either onAttach overload does
     * nothing.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: at most one manager is ever created, even with concurrent callers,
     * and later calls skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManger == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManger == null) {
                    this.componentManger = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManger.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MerchantConfirmationListener) generatedComponent()).injectMerchantConfirmationFragment((MerchantConfirmationFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a call made without a base context
        // returns null instead of building a wrapper.
        if (super.getContext() == null && !componentContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with an IllegalStateException when a wrapper already exists and belongs to a
        // different activity, as happens with an instance that was retained and reattached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
