/*
 * Binds the other-details fragment to its Hilt fragment component. The manager is built lazily,
 * the context and inflater are wrapped so lookups reach the component, and view models are created
 * through Hilt's factory. Attaching wraps the context first and injects second. inject casts this
 * to ProfileViewOtherDetailsFragment, so only that subclass can use this base.
 */
package profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewOtherDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ProfileViewOtherDetailsFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * When the context fix is disabled this is true, and getContext then returns the cached
     * wrapper after detachment.
     */
    public boolean hasHiltContext;
    public ContextWrapper componentContext;
    /**
     * Volatile so the first unsynchronized null check in generatedComponent sees a completely
     * initialized manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ProfileViewOtherDetailsFragmentBase(int layoutId) {
        super(layoutId);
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

    @Override
    public Context getContext() {
        // A detached fragment returns null with the fix enabled. With it disabled, the flag set at
        // wrapper creation makes the old wrapper the result.
        if (super.getContext() == null && !hasHiltContext)
            return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken once together with the wrapper and not recomputed afterwards.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once.
    public void inject() {
        if (!injected) {
            // The flag is raised before injecting, so a throwing injection is not repeated on the
            // next attach.
            injected = true;
            ((OtherDetailsFragmentInjector) generatedComponent()).injectProfileViewOtherDetailsFragment((ProfileViewOtherDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super goes first so the wrapper is built from a non-null host context.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the existing wrapper belongs to a different activity; a first attach or the
        // same activity passes.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
