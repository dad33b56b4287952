/*
 * Base fragment that gets a dependency-injection component from Hilt's FragmentComponentManager
 * and injects itself once when attached. On attach it wraps the host context a single time. It
 * then casts its component to ViewLimitCardsOptionComponent and itself to
 * ViewLimitCardsOptionFragment, so only that subclass can be injected. getContext, the layout
 * inflater and the view-model factory all go through the component, so views and view models see
 * it.
 */
package app.solrotro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.solrotro.cardoptions.ViewLimitCardsOptionFragment;


import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public final Object componentLock;
    /**
     * volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled from FragmentGetContextFix when the context is first wrapped; when true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean disableGetContext;
    public ContextWrapper componentContext;

    public boolean injected;

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists; the inner check under the lock
        // stops two threads from each creating one.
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
        // Returns null after detach unless the fix flag was set while wrapping.
        if (super.getContext() != null || disableGetContext) {
            initializeComponentContext();
            return componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Wraps only once; later calls keep the first wrapper and the first flag value.
        if (componentContext == null) {
            Context loadedContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(loadedContext, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((ViewLimitCardsOptionComponent) this.generatedComponent()).injectViewLimitCardsOptionFragment((ViewLimitCardsOptionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the context before injecting, the same order the Activity overload uses.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated through it carry the fragment's component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        boolean sameActivity = true;
        // A null wrapper means a first attach and passes; afterwards the new activity must be the
        // one found behind the existing wrapper.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
