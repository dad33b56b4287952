/*
 * Base fragment for the login screen that lazily builds a Hilt component and injects the concrete
 * LoginFragment into it. Both onAttach overloads first create the wrapped component context and
 * then inject, and the injected flag makes the second overload's call a no-op. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.landing.login.LoginFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableLoginFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasHiltContext;
    public ContextWrapper componentContext;

    public InjectableLoginFragment(int contentLayoutId) { super(contentLayoutId); }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and once inside it, so only one manager is ever
        // created even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when the base fragment has no context and the Hilt flag was never set;
        // otherwise the cached wrapper is returned, even after detach if hasHiltContext is true.
        if (super.getContext() == null && !hasHiltContext) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once per fragment instance, so later attaches reuse it;
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Guards against double injection because both onAttach overloads call this method on a
        // single attach.
        if (!injected) {
            injected = true;
            // The cast assumes the generated component implements LoginFragmentComponent and that
            // this instance is a LoginFragment; either mismatch throws ClassCastException.
            var component = (LoginFragmentComponent) generatedComponent();
            component.injectLoginFragment((LoginFragment) this);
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
        // Wraps the inflater so views inflated by this fragment see the Hilt fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(i, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is re-attached to a different activity after its wrapper was
        // built, since the cached wrapper would still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
