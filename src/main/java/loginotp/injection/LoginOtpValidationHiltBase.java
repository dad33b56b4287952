/*
 * Hilt support base for LoginOtpValidationFragment. It creates the fragment's component on first
 * use, wraps the context and layout inflater so Hilt bindings resolve through them, and injects
 * members during attach. Each onAttach overload builds the context wrapper first and then calls
 * inject, which casts the component from generatedComponent to LoginOtpValidationInjector.
 */
package loginotp.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/* Base Fragment class */
public abstract class LoginOtpValidationHiltBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean componentContextInitialized;
    /**
     * volatile so that the unlocked null test in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    public LoginOtpValidationHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            // The lock is taken only while the manager is unset; the inner test stops two racing
            // threads from each creating one.
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Without a host context, only the wrapper is handed out when the get-context fix is disabled
        if (super.getContext() == null && !this.componentContextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that injected view models can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Created once; later calls keep the first wrapper and flag even when the host context
        // changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The cast below needs the component to implement LoginOtpValidationInjector and this
        // object to be a LoginOtpValidationFragment, or ClassCastException results.
        if (!this.injected) {
            // Set before the call, so a second attach callback skips injection.
            this.injected = true;
            ((LoginOtpValidationInjector) generatedComponent()).injectLoginOtpValidationFragment((LoginOtpValidationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity, so
        // a fragment re-attached to a new host fails at once.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
