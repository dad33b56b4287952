/*
 * Gives ResetFragment a single lazily created Hilt component, and hands out Hilt-wrapped versions
 * of its context, layout inflater and default ViewModel factory. On attach, either overload first
 * builds the context wrapper from the host context. It then casts the generated component to
 * ResetFragmentInjector to inject the fragment, and the injected flag limits this to once per
 * instance. The cast of this to ResetFragment in inject requires that the concrete subclass is
 * ResetFragment.
 */
package app.resetpassword.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.fragment.ResetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

// Hilt base of ResetFragment: wraps its context and injects it once on attach.
public abstract class ResetFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context in initializeComponentContext and never replaced, so
     * onAttach(Activity) can compare it against the newly supplied activity.
     */
    public ContextWrapper contextWrapper;
    public boolean isComponentContextSet;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ResetFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking: componentManager is volatile, and the second null check inside the
     * lock keeps two threads from each creating a FragmentComponentManager.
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
        // With no host context and the flag false, null is returned rather than wrapping a missing
        // context.
        if (super.getContext() == null && !isComponentContextSet) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt, passing the superclass factory for Hilt to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; when true, it lets getContext return the
            // wrapper even after the host context is gone.
            isComponentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public void inject() {
        if (!injected) {
            // Marked before the component call, so the second onAttach overload in the same attach
            // finds it set and skips injection.
            injected = true;
            ((ResetFragmentInjector) generatedComponent()).injectResetFragment((ResetFragment) this);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one the cached wrapper was made for;
        // when the wrapper is still null, the check passes.
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
