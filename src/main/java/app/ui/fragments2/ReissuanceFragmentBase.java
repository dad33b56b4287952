/*
 * Gives the reissuance fragment its Hilt plumbing. It holds a lazily created component manager, a
 * context wrapper built from the base context once the fragment is attached, and a flag that
 * limits field injection to one run. Both onAttach overloads attach the superclass first, then
 * build the wrapper and inject. The layout inflater and the view model factory are routed through
 * Hilt so inflated views and view models reach the same component. None of this state is cleared,
 * so re-attaching to a different activity is rejected.
 */
package app.ui.fragments2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses supply the layout id, and only a ReissuanceFragment subclass gets through the cast in
 * inject.
 */
public abstract class ReissuanceFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    public boolean hasBaseContext;

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag keeps injection to one run per instance.
     */
    public boolean injected = false;

    public ReissuanceFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only on first initialization. While it is true, getContext keeps
            // returning the wrapper after the base context is gone.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Nullable
    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned rather than a wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The generated component must implement ReissuanceFragmentComponent and this instance
            // must be a ReissuanceFragment, or these casts throw.
            ReissuanceFragmentComponent component = ((ReissuanceFragmentComponent) generatedComponent());
            component.injectReissuanceFragment((ReissuanceFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach because the wrapper is built from super.getContext(), which is
        // null until the fragment is attached.
        initializeComponentContext();
        inject();
    }

    @NonNull
    @java.lang.Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped context lets views created by this fragment reach its
        // component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper already built for one activity must not be reused with another. A repeat
        // attach to the same activity passes.
        Preconditions.checkState((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
