package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.statements.StatementsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextUtils;
import viewmodels.HiltViewModelFactories;
import components.ComponentManager;
import hilt.GeneratedComponentHolder;
import hilt.Preconditions;

/**
 * Base fragment that supplies a Hilt component and context, and injects itself once it is
 * attached.
 */
public abstract class InjectableBaseFragment extends BaseFragment implements GeneratedComponentHolder {

    public ContextWrapper componentContext;
    public boolean componentContextReady;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;

    public boolean injected = false;

    public InjectableBaseFragment(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a fully built manager visible to other
        // threads, and the lock makes sure only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless the wrapped context has already been marked ready.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * The wrapper is built once; later calls keep the first one, even after a reattach.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            componentContextReady = ContextUtils.isHiltContext(super.getContext());
        }
    }

    /**
     * The flag makes injection run once across both onAttach overloads. The cast throws unless
     * this instance is a StatementsFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((StatementsComponent) generatedComponent()).injectStatements((StatementsFragment) this);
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater, so inflated views see the fragment's component context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A reattach must come from the same Activity as the stored wrapper; otherwise this
        // throws.
        Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
