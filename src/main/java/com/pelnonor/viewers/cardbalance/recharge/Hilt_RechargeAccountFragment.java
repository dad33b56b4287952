package com.pelnonor.viewers.cardbalance.recharge;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


/**
 * Base Hilt-generated fragment class for RechargeAccountFragment
 * Provides Hilt integration for dependency injection
 */
public abstract class Hilt_RechargeAccountFragment extends BaseBottomViewFragment implements GeneratedComponentManager<Object> {

    /**
     * Lazily created wrapper around the fragment's base context; stays null until the first attach
     * or getContext call that reaches initializeComponentContext.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read keeps the common path lock-free, and the
        // second check under componentLock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach super.getContext() is null; unless the fix flag is disabled, report null
        // here instead of building a wrapper around a null context.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initializeComponentContext() {
        if (componentContextWrapper == null) {
            // The wrapper is built once per fragment instance, so a later attach to a different
            // activity would keep the old context; onAttach(Activity) checks for that.
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean isActivityContext;

    public void inject() {
        // The flag is set before injecting so that the second onAttach overload, which also calls
        // inject, does not inject twice.
        if (!injected) {
            injected = true;
            ((RechargeAccountFragment_GeneratedInjector) generatedComponent())
                    .injectRechargeAccountFragment((RechargeAccountFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated by this fragment can reach the fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContextWrapper;
        // A retained fragment reattached to a new activity would still hold a wrapper over the old
        // one; this fails fast instead.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
