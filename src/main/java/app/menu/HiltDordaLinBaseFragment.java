/*
 * Gives DordaLinFragment its dependencies. generatedComponent lazily builds one
 * FragmentComponentManager, initializeComponentContext wraps the host context once, and inject
 * casts the component to DordaLinInjector and fills the fragment's fields. Either onAttach
 * overload wraps the context before injecting, and the null check plus the injected flag turn
 * later calls into no-ops. getContext, the layout inflater and the view model factory all go
 * through Hilt's wrappers.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.DordaLinFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for DordaLinFragment with the same lifecycle rules as the other generated fragment
 * base.
 */
public abstract class HiltDordaLinBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once, then reused by getContext; nothing here resets it.
     */
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Volatile for the unlocked first check in generatedComponent; written only under
     * componentLock.
     */
    public volatile FragmentComponentManager generatedComponentInstance;
    public final Object componentLock = new Object();
    /**
     * Guards inject so fields are injected at most once per instance.
     */
    public boolean injected = false;

    public HiltDordaLinBaseFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first callers build one manager, and later callers
        // take no lock.
        if (this.generatedComponentInstance == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentInstance == null) {
                    this.generatedComponentInstance = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentInstance.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            boolean fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            // True only when Hilt's get-context fix is disabled; getContext then keeps returning
            // the wrapper after the host context goes null.
            this.contextInitialized = fixDisabled;
        }

    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Before attach, or after detach with the fix on, there is no host context, so null is
        // returned instead of building a wrapper.
        if (context == null && !this.contextInitialized) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injection, so a second call made during injection does
            // nothing.
            this.injected = true;
            DordaLinInjector injector = (DordaLinInjector)this.generatedComponent();
            // The cast requires every subclass to be DordaLinFragment.
            DordaLinFragment fragment = (DordaLinFragment)this;
            injector.injectDordaLinFragment(fragment);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that carries this fragment's component.
        android.content.ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return LayoutInflater.from(wrapper);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity;
        // Example: a first attach finds no wrapper, so the check passes; a re-attach to activity B
        // while holding a wrapper built for activity A fails checkState.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.initializeComponentContext();
        this.inject();
    }
}
