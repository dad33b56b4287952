/*
 * A Hilt-style base fragment that builds a component on demand and injects itself as a
 * MoReceivablePayableDetailsFragment. Both onAttach overloads wrap the attach context once and
 * then call inject, and the injected flag makes injection run only once per instance. getContext
 * and onGetLayoutInflater hand out the wrapped context so lookups and inflated views see the
 * fragment component. generatedComponent lazily builds the FragmentComponentManager with
 * double-checked locking. A subclass must be a MoReceivablePayableDetailsFragment, because inject
 * casts this to that type.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt基类，负责 MoReceivablePayableDetailsFragment 的依赖注入 **/
public abstract class ReceivableHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first attach creates it, then reused for the life of the instance.
     */
    public ContextWrapper componentContextWrapper;

    /**
     * Read from the Hilt flag with the first context; when true, getContext keeps returning the
     * wrapper even after super.getContext() has become null.
     */
    public boolean hasParentContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ReceivableHiltFragment(int layoutResourceId) {
        super(layoutResourceId);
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
        ContextWrapper wrapper = componentContextWrapper;
        // Attaching again to a different activity fails here, because the wrapper still holds the
        // first activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null after detach unless hasParentContext is set.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContextWrapper;
    }

    /** Lazily creates the component manager under a lock and returns its component. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads from each creating a manager;
                // volatile publishes the finished object to readers outside the lock.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Injects the Fragment once. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectMoReceivablePayableDetailsFragment((MoReceivablePayableDetailsFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
