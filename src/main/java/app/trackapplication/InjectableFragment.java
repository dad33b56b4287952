/*
 * Base for a Hilt-injected fragment. It lazily builds a FragmentComponentManager, wraps the attach
 * context in a component context and, on the first attach, injects itself through
 * TrackApplicationFragmentInjector. Both onAttach overloads create the wrapper before calling
 * inject, because getContext and the generated component depend on it. The injected flag keeps
 * later attaches from injecting again. Only a TrackApplicationFragment can be injected, because
 * inject casts this to that type.
 */
package app.trackapplication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;



public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager rather than a partly constructed one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Set from isFragmentGetContextFixDisabled. When it is true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;

    public boolean injected = false;

    public InjectableFragment(int layoutResId) {
        super(layoutResId);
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
        // Returns null only when the fragment is detached and the flag is false; otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TrackApplicationFragmentInjector) generatedComponent())
                    .injectTrackApplicationFragment((TrackApplicationFragment) this);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Wraps the inflater in the component context so that views inflated for this fragment see
     * that context.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // If a wrapper already exists, it must belong to this same activity. A retained fragment
        // reattached to a different activity would otherwise keep a wrapper tied to the old one,
        // so the check fails instead.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

}
