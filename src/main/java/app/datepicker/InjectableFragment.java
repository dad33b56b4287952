/*
 * Lazily builds a Hilt fragment component and injects this fragment when it attaches. onAttach
 * creates the wrapped context and calls inject, which gets the component from generatedComponent
 * and hands this fragment to CyneLixInjector. getContext and onGetLayoutInflater then expose
 * contexts that carry that component. The component manager is built once under a lock, and the
 * context wrapper once on first need.
 */
package app.datepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasHiltParent;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment(int layout) {
        super(layout);
    }


    /**
     * Only the first call does work; later calls keep the existing wrapper and flag, so repeat
     * attaches reuse them.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner one
        // stops two threads from each creating a manager.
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
        // With no host context, null is returned unless the flag is set, in which case a wrapper
        // is built or reused.
        if (super.getContext() == null && !hasHiltParent) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Context context) {
        // androidx forwards this call to onAttach(Activity) when an activity hosts the fragment,
        // so the next two lines usually repeat work already done there and do nothing because of
        // the null check and the injected flag.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The injected flag makes repeat attaches skip injection. The cast means only
     * CyneLixFragment subclasses may use this class.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CyneLixInjector) this.generatedComponent()).injectCyneLixFragment((CyneLixFragment) this);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views it inflates get a context tied to this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to another activity
        ContextWrapper wrappedContext = contextWrapper;

        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
