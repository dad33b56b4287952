/*
 * Base class that gives BalanceTransferFragment Hilt injection. A FragmentComponentManager is
 * created lazily and supplies the injection component. The fragment's context is wrapped so that
 * getContext and the layout inflater both expose that component. Injection happens once, from
 * whichever onAttach overload runs. initializeComponentContext must run before getContext can
 * return anything, and onAttach guarantees that order.
 */
package com.pelnonor.viewers.balancetransfer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseBottomViewFragment;



import app.balance.menu.BalanceTransferCallback;

public abstract class Hilt_BalanceTransferFragment extends BaseBottomViewFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextNeedsWrapper;
    /**
     * This field is volatile so the unlocked null check in generatedComponent sees a fully built
     * manager that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: only the first caller takes the lock and builds the
        // manager, and later calls skip synchronization.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless the wrapper flag was set, this returns
        // null and does not build a wrapper around a missing context.
        if (super.getContext() == null && !this.contextNeedsWrapper) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once. Later calls keep the first wrapper and the first flag value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextNeedsWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject. This flag makes sure the component injects the
        // fragment only on the first call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BalanceTransferCallback) generatedComponent()).injectBalanceTransferFragment((BalanceTransferFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the same activity. Reattaching to a
        // different activity fails this check instead of reusing a stale component.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        // The inflater is rewrapped, so views inflated by this fragment also see the Hilt
        // component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
