/*
 * Gives a fragment Hilt dependency injection. It lazily builds one FragmentComponentManager, wraps
 * the fragment's context so Hilt can resolve bindings, and injects the fragment once on attach.
 * Both onAttach overloads call initializeComponentContext before inject, so the wrapped context
 * exists before generatedComponent is cast to CardlessFragmentInjector. Because inject casts this
 * to CardlessTransactionFragment, that is the only subclass that can be attached.
 */
package app.landadex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * A base fragment that makes sure that fragment is injected before used.
 *
 */

public abstract class BaseInjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Guards inject, so repeated onAttach calls inject only once, including when both overloads
     * run for one attach.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Created on the first attach or the first getContext call, then reused.
     */
    public ContextWrapper contextWrapper;

    public BaseInjectableFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock, with componentManager volatile, so only one FragmentComponentManager is
        // created across threads.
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
        // Returns null only when there is no base context and hasHiltContext is false; in every
        // other case it returns the Hilt wrapper instead of the raw context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call creates the wrapper and reads the flag; later calls leave both
     * unchanged, even if super.getContext has changed.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement CardlessFragmentInjector and this must be a
            // CardlessTransactionFragment, or one of the casts throws.
            CardlessFragmentInjector cardlessFragmentInjector = (CardlessFragmentInjector) generatedComponent();
            cardlessFragmentInjector
                    .injectCardlessTransactionFragment((CardlessTransactionFragment) this);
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
        // The inflater is wrapped so that views inflated by this fragment see the Hilt context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity, because the wrapper built for the first
        // activity would otherwise be reused.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
