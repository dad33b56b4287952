/*
 * Hilt base fragment for ViewTransactionFragment: attaching wraps the host context and injects the
 * fragment a single time. Either onAttach overload builds the wrapper through
 * initializeComponentContext and then calls inject. inject fetches the component from
 * generatedComponent, which creates the FragmentComponentManager lazily under componentLock, and
 * casts it to TransactionFragmentCallback. The context, layout inflater and default view model
 * factory that the fragment exposes all come from that wrapper and component.
 */
package transactionsummary;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;


public abstract class TransactionHiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile is what makes the unlocked first check in generatedComponent safe to read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds whether Hilt's getContext fix is disabled; when it is disabled, getContext returns the
     * wrapper even after the host context is null.
     */
    public boolean isHiltContext;

    public TransactionHiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The guards in both helpers make repeated or overlapping onAttach calls build and inject
        // only once.
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This rejects reuse of a wrapper built for a different activity, which happens when an
        // instance is kept across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the fragment's Hilt wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory delegates to the default factory for view models it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once from the first host context and kept for later calls.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is marked first so a second attach skips injection; the cast restricts
            // subclasses to ViewTransactionFragment.
            injected = true;
            ((TransactionFragmentCallback) generatedComponent()).injectViewTransactionFragment((ViewTransactionFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids locking after the first creation, and the
        // inner check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
