/*
 * Adds Hilt injection to a fragment: it builds one FragmentComponentManager on demand, wraps the
 * host context so lookups reach the fragment's component, and injects on attach. Each onAttach
 * builds the wrapper before calling inject, and getContext and onGetLayoutInflater hand out
 * wrapped objects instead of raw ones. inject casts the component to InstallationFragmentInjector
 * and this to InstallationRequestFragment, so the subclass must be InstallationRequestFragment.
 */
package app.installation.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully built manager
     * from other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Builds the wrapper only once; later calls keep the first wrapper and the flag read with
        // it.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null instead of a wrapper;
        // otherwise the existing or newly built wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity from the one the existing wrapper was
        // built on.
        dagger.hilt.internal.Preconditions.checkState(
                this.contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Skips repeat calls, since both onAttach overloads call inject.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InstallationFragmentInjector) this.generatedComponent()).injectInstallationRequestFragment((InstallationRequestFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater too, so views inflated for this fragment see the fragment-aware
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
