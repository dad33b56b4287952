/*
 * Attachment drives this class. Each onAttach overload lets the superclass attach first, then
 * builds the component-aware context wrapper from the base context that now exists, and then runs
 * field injection. The component manager is created lazily on first request. The wrapper, the
 * manager and the injected flag live for the whole instance and are never reset here, so attaching
 * again to a different activity is rejected by the check in onAttach(Activity).
 */
package app.ui.deinstall;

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
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the norvatro request fragment that supplies its injection component, its wrapped
 * context and its view model factory, and injects once on attach.
 */
public abstract class NorvatroFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built at most once, by initializeComponentContext, and returned by getContext from then on.
     */
    public ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix only when the wrapper is first built. While true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean hasBaseContext;

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag keeps injection to one run per instance,
     * even across later re-attachments.
     */
    public boolean injected = false;

    public NorvatroFragmentBase(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The field is checked once without the lock and again under it, so concurrent first calls
        // create only one manager.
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
        // Before attachment, or after detachment while the flag is false, null is returned instead
        // of a wrapper around a missing context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so view models annotated for Hilt get their
        // dependencies from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            NorvatroFragmentComponent component = ((NorvatroFragmentComponent) generatedComponent());
            // Only works when the concrete subclass is ViewNorvaTroRequestFragment;
            // otherwise the cast throws a ClassCastException.
            component.injectViewNorvaTroRequestFragment((ViewNorvaTroRequestFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        Preconditions.checkState((componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
