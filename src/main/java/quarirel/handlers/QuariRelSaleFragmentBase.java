/*
 * On attach, the context wrapper is built before injection runs, and injection happens at most
 * once through a lazily created component manager. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt, so views and view models resolve from the fragment's
 * component.
 */
package quarirel.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.creditsale.QuariRelSaleFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of the dealer credit sale screen: wraps the fragment context and injects the fragment on attach.
 */
public abstract class QuariRelSaleFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Holds the Hilt flag read from the host context. When it is true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextFromParent;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards inject(). Both onAttach overloads can run for one attach, and the flag limits
     * injection to a single call.
     */
    public boolean injected;
    /**
     * Built once and then kept. It is null until the first initializeComponentContext call.
     */
    public ContextWrapper wrappedContext;

    public QuariRelSaleFragmentBase(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock. The outer check skips locking once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless contextFromParent is set.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return this.wrappedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CreditSaleFragmentInjector) generatedComponent()).injectQuariRelSaleFragment((QuariRelSaleFragment) this);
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
        // Wraps the inflater again so the views it inflates see the fragment's Hilt context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an earlier wrapper belongs to another activity, that is, when the fragment
        // was kept across activities.
        dagger.hilt.internal.Preconditions.checkState(this.wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
