/*
 * Hilt base for TerminalConfirmationFragment: when the fragment attaches, it wraps the host
 * context and has a lazily created fragment component inject the concrete subclass. getContext,
 * the inflater and the default view model factory all resolve through that wrapper or component.
 * Each onAttach overload follows the same order, first the context wrapper and then injection, and
 * flags keep each step to a single run.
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

import app.merchant.TerminalConfirmationInjector;

public abstract class Hilt_TerminalConfirmationFragment extends BaseBottomViewFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on first initialization and kept afterwards; onAttach(Activity) compares its activity
     * with the new host.
     */
    public ContextWrapper componentContext;
    /**
     * Holds whether the context fix is disabled; when true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean componentContextFix;
    /**
     * Volatile for the double-checked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManger;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that calls from both attach overloads inject only once.
     */
    public boolean injected = false;

    /**
     * Creates the manager under the lock only if it is still null after the second check, so
     * exactly one instance is kept.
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
            ((TerminalConfirmationInjector) generatedComponent()).injectTerminalConfirmationFragment((TerminalConfirmationFragment) this);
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
        // With no base context and the flag false (its default before attach), the result is null
        // rather than a new wrapper.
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
        // Rejects a re-attach whose existing wrapper points at a different activity, by throwing
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
