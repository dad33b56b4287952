/*
 * Base fragment for Hilt injection. It lazily builds one FragmentComponentManager and wraps the
 * attach context through it. It injects the fragment once when attached. Both onAttach overloads
 * follow the same order: set up the wrapper first, then inject. getContext and onGetLayoutInflater
 * hand out component-aware contexts, so views and view models resolve through the component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.profile.DtpProfileFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;







public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first initializeComponentContext call and reused by every later call, so a
     * second attach keeps the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that the framework calling both onAttach overloads still injects only once.
     */
    public boolean injected = false;

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes sure that only one FragmentComponentManager is
        // created and published safely across threads.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // Both threads that race here end up reading the same published manager.
        return component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, and also after detach, unless contextInjected was set.
        if (super.getContext() == null && !contextInjected) {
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
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both lines run only while contextWrapper is null, so the flag is read once, at the
            // first attach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment if it has not been injected yet.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call does nothing. The
            // cast to DtpProfileFragment throws ClassCastException for any other subclass.
            injected = true;
            ((DtpProfileInjector) this.generatedComponent())
                    .injectDtpProfileFragment((DtpProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If an earlier attach left a wrapper, its activity must be this activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated for this fragment see the component
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
