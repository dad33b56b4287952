/*
 * Base fragment for the merchant detail screen that lazily builds a Hilt component and injects the
 * concrete MoMerchantDetailFragment into it. Both onAttach overloads create the wrapped component
 * context and then inject, and the injected flag keeps injection to a single run. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager, and the default
 * ViewModel factory goes through Hilt's fragment factory.
 */
package app.merchant.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableMerchantDetailFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasHiltContext;
    public ContextWrapper componentContext;

    public InjectableMerchantDetailFragment(int contentLayoutId) { super(contentLayoutId); }

    @Override
    public final Object generatedComponent() {
        // The check runs once without the lock and again inside it, so concurrent first calls
        // still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when the base fragment has no context and the Hilt flag is unset; otherwise
        // the cached wrapper is returned, even after detach when hasHiltContext is true.
        if (super.getContext() == null && !hasHiltContext) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once per instance; later attaches reuse it, which is why onAttach(Activity)
        // checks that the activity is unchanged.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads reach this method on one attach, so the flag keeps injection
        // from running twice.
        if (!injected) {
            injected = true;
            // The cast assumes the component implements MerchantDetailFragmentComponent and that
            // this is a MoMerchantDetailFragment, or a ClassCastException is thrown.
            var component = (MerchantDetailFragmentComponent) generatedComponent();
            component.injectMoMerchantDetailFragment((MoMerchantDetailFragment) this);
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
        LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt-wrapped context through this inflater.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(i, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a re-attach to a different activity once the wrapper exists, since the cached
        // wrapper would still reference the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
