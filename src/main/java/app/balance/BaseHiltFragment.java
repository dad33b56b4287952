package app.balance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.HiltViewModelFactories;

import contexts.ContextUtils;

import managers.ComponentManager;

import internal.Checks;
import internal.GeneratedComponentHolder;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentHolder {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public final Object componentLock;
    public volatile ComponentManager componentManager;
    public boolean injected;

    public BaseHiltFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so another thread sees a fully built
        // manager, and only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless a detached context was allowed; otherwise it returns
        // the wrapper, built once.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // contextReady records whether the base context may still be used after detach.
            this.contextReady = ContextUtils.allowsDetachedContext(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            ((BalanceInfoComponent) generatedComponent()).injectInto((com.pelnonor.viewers.balanceinfo.BalanceInfoFragment) this);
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is wrapped so views inflated here can reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to this same activity. The wrapper is built only once
        // and would otherwise keep the earlier activity.
        Checks.require(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
