/*
 * Wires Hilt dependency injection into a fragment. A FragmentComponentManager is created lazily on
 * first use, and the fragment's context is wrapped once in a Hilt context wrapper. Both onAttach
 * overloads build that wrapper and then call inject. inject casts the component to
 * FragmentAttacher and injects this fragment as a CardToCardFragment, so any subclass other than
 * CardToCardFragment fails that cast. Layout inflation and the default ViewModel factory also go
 * through Hilt.
 */
package app.cardtocard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * volatile, together with componentLock, lets generatedComponent use double-checked locking,
     * so only one manager is ever created even if threads race.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Stores whether the get-context fix flag is disabled. When it is true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    public boolean componentContextInitialized;

    /**
     * Both onAttach overloads call inject; this flag makes the second call a no-op.
     */
    public boolean injected = false;

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists. The check inside the
        // lock stops two threads that both saw null from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once. Later calls, including later attaches, reuse the first
        // wrapper.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so this returns null unless
        // componentContextInitialized is set. In that case the wrapper is created or reused
        // instead.
        if (super.getContext() == null && !componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * The flag is set before injection runs. Injection goes through the cast to FragmentAttacher
     * and the cast of this fragment to CardToCardFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentAttacher) generatedComponent()).injectCardToCardFragment((CardToCardFragment) this);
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
        // The wrapper stays bound to the first activity. Attaching again to a different activity
        // fails this check with IllegalStateException, before any wrapper is reused.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is wrapped so that views inflated for this fragment get a Hilt-aware
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hands the framework's default factory to Hilt, which wraps it to create ViewModels for this
     * fragment.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
