/*
 * Builds a Hilt-aware context, layout inflater and view-model factory for the card-to-CCMS
 * fragment, and injects the fragment when it attaches. generatedComponent creates one
 * FragmentComponentManager on first use, locking so that only one is made. Both onAttach overloads
 * call initializeComponentContext first and then inject, so the wrapped context exists before
 * injection. inject casts the component to CardToCCMSFragmentInjector. getContext hands out the
 * wrapper rather than the host's raw context.
 */
package app.balancetransfer.cardtoccms;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of CardToCCMSFragment: provides the component context and injects the fragment once.
 */
public abstract class CardToCCMSFragmentBase extends BaseFragment implements GeneratedComponentManager<Object>  {

    /**
     * Created once in initializeComponentContext and never reset, so a later attach reuses the
     * wrapper from the first one.
     */
    public ContextWrapper componentContext  ;

    /**
     * Volatile so that the double-checked lock in generatedComponent never lets another thread see
     * a half-built manager.
     */
    public volatile FragmentComponentManager componentManager ;

    public final Object componentLock  = new Object();

    /**
     * Both onAttach overloads can run on one attach, and this flag stops the second call from
     * injecting again.
     */
    public boolean injected = false;

    /**
     * Set from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
     * even after the host context becomes null.
     */
    public boolean componentContextReady ;

    public CardToCCMSFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null only when there is no host context and the flag is false; otherwise the
        // caller gets the wrapper, which is built here if needed.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be created through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CardToCCMSFragmentInjector) generatedComponent()).injectCardToCCMSFragment((CardToCCMSFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so that inflated views see the component context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check passes on a first attach (no wrapper yet) or when the wrapper's activity is
        // the one attaching now. A fragment retained across a new activity fails it.
        boolean builderContextMatchesCurrentLifecycle =
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                builderContextMatchesCurrentLifecycle,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

}
