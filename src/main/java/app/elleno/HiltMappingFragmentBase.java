/*
 * Gives AddMappingFragment dependency injection through Hilt. On attach it builds a context
 * wrapper tied to this fragment and then injects once, through a component manager that is created
 * lazily. getContext and the layout inflater hand out that wrapper, so lookups and inflated views
 * resolve against the fragment's component. The default ViewModel factory is wrapped so Hilt can
 * supply ViewModels. inject casts this to AddMappingFragment, so any subclass that is attached
 * must be one.
 */
package app.elleno;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;


public abstract class HiltMappingFragmentBase extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected = false;
    /**
     * volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads; componentLock guards the slow path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltMappingFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The null check runs once without the lock and again inside it, so at most one manager is
        // created even when threads race.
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
        // Before attach, super.getContext() is null and null is returned rather than wrapping a
        // null context. Once contextInitialized is true, the stored wrapper is still returned
        // after the fragment detaches.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInitialized is true only when the get-context fix is disabled for this
            // context; it decides whether getContext keeps returning the wrapper after detachment.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injector call, so a second onAttach does not inject again.
        if (!injected) {
            injected = true;
            ((MappingFragmentInjector) generatedComponent()).injectAddMappingFragment((AddMappingFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach so the host context exists when the wrapper is built.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to a different activity than the one its wrapper was
        // built from, because the wrapper is never rebuilt.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle saved) {
        LayoutInflater inflater = super.onGetLayoutInflater(saved);
        // Inflated views get a context wrapper bound to this fragment instead of the plain
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
