/*
 * Base for the reset-password customer fragment that wraps its context and layout inflater so they
 * resolve to the fragment's Hilt component. It builds that component lazily and injects the
 * fragment once on attach. Either onAttach overload sets up the context wrapper before calling
 * inject. View models requested without a factory go through the Hilt factory.
 */
package app.resetpassword.customer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean componentContextInjected;
    public boolean injected = false;

    public HiltFragmentBase(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag set in initializeComponentContext is true.
        // Otherwise the same wrapper is reused.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    private void initializeComponentContext() {
        // Built only once, so later attaches keep the first wrapper, which onAttach(Activity)
        // compares against the new activity.
        if (contextWrapper == null) {
            Context reattachContext = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(reattachContext, this);
            componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // inject runs after the wrapper exists, and the injected flag turns repeated attaches into
        // no-ops.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated by this fragment see the component-aware
        // context.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that was already attached must not be re-attached to a different host.
        ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Requires this instance to be a ResetPasswordCustomerFragment and the component to implement
     * FragmentInjector, or a ClassCastException is thrown. The flag is set before injecting, so a
     * throw is not retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectResetPasswordCustomerFragment((ResetPasswordCustomerFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent's default factory so view models created without an explicit factory
        // come from the Hilt factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
