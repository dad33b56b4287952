/*
 * Connects AddMappingConfirmationFragment to Hilt injection. On attach it wraps the parent context
 * once in a component context, then injects the fragment a single time through a fragment
 * component created lazily under a lock. getContext, the layout inflater and the default view
 * model factory all go through that wrapper or Hilt's factory. A later onAttach(Activity) with a
 * different activity fails the state check.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation;

import dagger.hilt.internal.GeneratedComponentManager;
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
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_AddMappingConfirmationFragment extends BaseBottomViewFragment implements GeneratedComponentManager {
    /**
     * volatile lets threads that read the manager outside the lock in generatedComponent see the
     * one written inside it.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep that first
        // wrapper even after reattachment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // When detached this returns null unless hasParentContext is set, in which case the
        // wrapper from the earlier attachment is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // from each creating a manager.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The first attachment passes because no wrapper exists yet; later ones must resolve to
        // the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before the injector call, so repeated onAttach calls inject once; the
        // cast throws unless this is an AddMappingConfirmationFragment.
        if (!injected) {
            injected = true;
            ((AddMappingConfirmationFragment_GeneratedInjector) generatedComponent()).injectAddMappingConfirmationFragment((AddMappingConfirmationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
