/*
 * Gives TransactionDetailsFragment a Hilt component through TransactionDetailsInjector. The
 * component manager is built lazily, and the host context and inflater are wrapped so lookups
 * resolve through it. Injection happens at most once per instance. Each onAttach overload sets up
 * the wrapped context before injecting. getContext returns the wrapper, or null while the fragment
 * is detached.
 */
package cardbalance.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TransactionDetailsFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentInstance;
    public final Object componentLock;
    public boolean injected;
    public boolean parentIsHiltContext;

    public TransactionDetailsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: after creation no lock is taken, and the inner
        // check prevents a second manager when two threads race.
        if (this.componentInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentInstance == null) {
                    this.componentInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentInstance.generatedComponent();
    }

    @Override
    public Context getContext() {
        // The parentIsHiltContext flag lets the cached wrapper be returned even while detached.
        if (super.getContext() == null && !this.parentIsHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once and then kept for the fragment's lifetime, even across reattaches; onAttach
        // guards against a different activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentIsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Setting the flag first makes calls from both onAttach overloads, or repeated attaches,
        // inject only once.
        if (!this.injected) {
            this.injected = true;
            ((TransactionDetailsInjector) generatedComponent()).injectTransactionDetailsFragment((TransactionDetailsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views get the wrapped context, so they resolve through this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper already exists for another activity, as with a retained fragment
        // reattached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
