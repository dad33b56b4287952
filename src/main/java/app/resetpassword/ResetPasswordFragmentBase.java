/*
 * Hilt injection base for ResetPasswordMerchantFragment. The context and inflater are wrapped in a
 * component context, and a single FragmentComponentManager is created lazily under a lock.
 * Injection runs once, on the first attach, through ResetPasswordFragmentInjector, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.fragment.ResetPasswordMerchantFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ResetPasswordFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // The unlocked read skips synchronizing once the manager exists, and the second check under
    // componentLock stops two first callers from creating two managers.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only when there is no base context and the getContext fix was not recorded
    // as disabled.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The wrapper is built once and kept, based on the context present at the first attach.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    ContextWrapper wrapper = componentContext;
    // Rejects a later attach to a different activity when a wrapper already exists, because that
    // wrapper stays bound to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive the component context instead of the plain one.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Guards against double injection, since both onAttach overloads reach here; the component
    // must implement ResetPasswordFragmentInjector and this must be a
    // ResetPasswordMerchantFragment, or the casts throw.
    if (!injected) {
      injected = true;
      ((ResetPasswordFragmentInjector) generatedComponent()).injectResetPasswordMerchantFragment((ResetPasswordMerchantFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ResetPasswordFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
