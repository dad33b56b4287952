/*
 * Provides a fragment base that lazily builds one shared FragmentComponentManager, wraps the
 * fragment's context and layout inflater so they resolve through that component, and injects
 * dependencies into the concrete fragment. Both onAttach overloads create the context wrapper
 * before calling inject(), and the injected flag makes injection run at most once however many
 * times attach is called.
 */
package jaldarix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.fragment.ViewNorvaTroListFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class NorvaTroFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean baseContextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public NorvaTroFragmentBase(int id) {
        super(id);
    }


    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under componentLock ensure only one
        // manager is ever created, even on concurrent first calls.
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
        // Before attach this returns null; after initializeComponentContext has set
        // baseContextReady, it returns the stored wrapper instead.
        if (super.getContext() == null && !baseContextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {


        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once from the first attached context and is then reused by every
        // later call.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }



    /**
     * Injects the dependencies of this fragment.
     */
    public void inject() {
        if (!injected) {
           // The flag is set first, so a second onAttach skips injection; the casts fail at
           // runtime unless the subclass is ViewNorvaTroListFragment and the component implements
           // NorvaTroListInjector.
           injected = true;
            ((NorvaTroListInjector) generatedComponent()).injectViewNorvaTroListFragment((ViewNorvaTroListFragment) this);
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
        // Inflated views receive a component-aware context rather than the plain inflater context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper c = contextWrapper;
        // The existing wrapper is tied to its first activity, so attaching to another activity
        // fails here.
        Preconditions.checkState(
                c == null || FragmentComponentManager.findActivity(c) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();

        inject();
    }
}
