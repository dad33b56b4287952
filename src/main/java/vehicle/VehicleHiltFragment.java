/*
 * Base for VehicleFragment that supplies its dependency component, a component-aware context and
 * inflater, and Hilt's default view model factory. generatedComponent creates the component
 * manager lazily with double-checked locking. initializeComponentContext builds one context
 * wrapper and keeps it. Both onAttach overloads build the wrapper before calling inject, and the
 * injected flag makes injection happen once even if both overloads run.
 */
package vehicle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.fragments.VehicleFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class VehicleHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * The flag is set first so any repeat call returns at once. The casts throw if the component
     * does not implement VehicleFragmentInjector or this is not a VehicleFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((VehicleFragmentInjector) generatedComponent()).injectVehicleFragment((VehicleFragment) this);
        }
    }

    /**
     * Volatile so a thread passing the outer null check never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    public boolean injected = false;

    public VehicleHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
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

    // While detached, null is returned unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Builds the wrapper only when none exists and reads the get-context fix flag from the same
     * host context; until then, contextFixDisabled is false.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Views inflated through this inflater get the same component-aware wrapper that
        // getContext returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattaching to another activity while a wrapper exists fails here with
        // IllegalStateException, since the kept wrapper would still point at the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initializeComponentContext();
        inject();
    }
}
