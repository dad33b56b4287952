package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.profile.DtpProfileFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextUtils;

import viewmodels.HiltViewModelFactories;

import managers.ComponentManager;

import components.GeneratedComponentHolder;

import components.Checks;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentHolder {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes sure that only one ComponentManager is
        // created and published safely across threads.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach. After that, it returns the Hilt wrapper around the base
        // context, not the raw one.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once, so repeated attach calls reuse the same wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isActivityContext(super.getContext());
        }
    }

    /**
     * Injects the fragment if it has not been injected yet.
     */
    public void inject() {
        // Guards against injecting twice, because both onAttach overloads can run for one attach.
        // The cast means only a DtpProfileFragment may extend this class.
        if (!injected) {
            injected = true;
            ((DtpProfileInjector) this.generatedComponent())
                    .injectProfileFragment((DtpProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a new Activity would still hold a wrapper around the
        // old one, so attaching to a different Activity is rejected.
        Checks.checkState(
                wrapper == null || ComponentManager.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment can reach the fragment's Hilt
        // component.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
