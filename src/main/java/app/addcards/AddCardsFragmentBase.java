/*
 * Supplies Hilt dependency injection to AddCardsFragment through an abstract base over
 * BaseFragment. On attach, the host context is wrapped once in a component context. The fragment
 * is then injected once: the lazily built component is cast to AddCardsComponent and the fragment
 * passes itself in, which works only when this object is an AddCardsFragment. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups resolve through the fragment's
 * component, and the default ViewModel factory is routed through Hilt.
 */
package app.addcards;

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
import com.pelnonor.viewers.addcards.AddCardsFragment;


public abstract class AddCardsFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once on the first attach and reused afterwards; it also records which activity the
     * fragment was first attached to.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with componentContext; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Created lazily under componentManagerLock; volatile so that the unlocked first check in
     * obtainComponentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public AddCardsFragmentBase(int loyoutId) {
        super(loyoutId);
    }

    public AddCardsFragmentBase() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public GeneratedComponentManager componentManager() {
        return this.obtainComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.obtainComponentManager().generatedComponent();
    }

    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard makes repeated attaches inject only once; it is set before injecting, so a
        // failed injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((AddCardsComponent)this.generatedComponent()).injectAddCardsFragment(
                    (AddCardsFragment) this);
        }

    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because the cached wrapper would still
        // point at the first activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager obtainComponentManager() {
        // Double-checked locking: the second null test inside the lock keeps two racing threads
        // from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
