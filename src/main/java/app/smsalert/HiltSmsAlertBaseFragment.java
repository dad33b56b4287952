/*
 * Hilt-style base for SmsAlertFragment. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context and layout inflater in component-aware wrappers, and injects once on attach.
 * Each onAttach overload sets up the context wrapper first and then injects. The subclass must be
 * an SmsAlertFragment and the generated component must implement SmsAlertInjector; otherwise
 * inject's casts throw ClassCastException.
 */
package app.smsalert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.smsalert.SmsAlertFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSmsAlertBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    public boolean injected;
    /**
     * Volatile so that, under the double-checked locking in generatedComponent, every thread sees
     * a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean isHiltBaseContext;

    public HiltSmsAlertBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check, under the lock,
        // prevents two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and isHiltBaseContext is false.
        // Otherwise it returns the component wrapper, building it first if needed.
        if (super.getContext() == null && !this.isHiltBaseContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs once: the first attached context fixes the wrapper and flag, and later calls keep
        // them.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so repeated attach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((SmsAlertInjector)this.generatedComponent()).injectSmsAlertFragment((SmsAlertFragment)this);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's component-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity than the stored wrapper's throws
        // IllegalStateException; the first attach, with no wrapper yet, passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
