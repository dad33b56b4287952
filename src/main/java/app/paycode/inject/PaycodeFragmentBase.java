/*
 * Lazily builds one Hilt component manager per fragment, and routes the fragment's context, layout
 * inflater and default ViewModel factory through Hilt wrappers. Both onAttach overloads call
 * initializeComponentContext before inject, so the wrapper exists before the component injects the
 * fragment. The injected flag keeps a second attach from injecting again. Once attached,
 * getContext returns the cached contextWrapper field rather than the host's own context.
 */
package app.paycode.inject;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.paycode.showpaycode.ShowPaycodeFragment;







// Hilt base of ShowPaycodeFragment: wraps its context and injects it once on attach.
public abstract class PaycodeFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the host context and never cleared in this class, so later
     * attaches reuse the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result for the host context; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean isComponentContextSet;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaycodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking: the volatile field plus the second null check under the lock ensure
     * only one FragmentComponentManager is ever created.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public Context getContext() {
        // Before attach (or after detach, unless the flag is set) there is no host context to
        // wrap, so null is returned instead of building a wrapper around null.
        if (super.getContext() == null && !isComponentContextSet) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isComponentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void inject() {
        // Set before the injector call, so when both onAttach overloads run for one attach,
        // injection still happens only once.
        if (!injected) {
            injected = true;
            ((ShowPaycodeInjector) generatedComponent()).injectShowPaycodeFragment((ShowPaycodeFragment) this);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment get a Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity than the one its cached
        // wrapper was built from; a fresh instance with a null wrapper always passes.
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
