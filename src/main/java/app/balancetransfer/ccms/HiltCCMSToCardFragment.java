/*
 * Base class for CCMSToCardFragment that connects the fragment to Hilt dependency injection. On
 * attach it wraps the host context in a component-aware ContextWrapper, then injects the fragment
 * once through the component. The component is created lazily and guarded by a lock. getContext,
 * the layout inflater and the default ViewModel factory all route through Hilt, so inflated views
 * and created view models can resolve Hilt bindings.
 */
package app.balancetransfer.ccms;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of CCMSToCardFragment: provides the component context and injects the fragment on attach.
 */
public abstract class HiltCCMSToCardFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean hasComponentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * This flag makes inject run once, because AndroidX's onAttach(Context) also calls
   * onAttach(Activity), and both overrides call inject.
   */
  public boolean injected = false;

  public HiltCCMSToCardFragment(int layoutRes) {
    super(layoutRes);
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((CCMSToCardFragmentInjector) generatedComponent()).injectCCMSToCardFragment((CCMSToCardFragment) this);
    }
  }

  public final void initializeComponentContext() {
    // The wrapper is created once, and later calls keep it. onAttach(Activity) checks that this
    // kept wrapper belongs to the same activity.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment has no context, null is returned unless hasComponentContext is set,
    // meaning the get-context fix was disabled. In that case the wrapper made at attach is still
    // returned.
    if (super.getContext() == null && !this.hasComponentContext) {
      return null;
    }
    initializeComponentContext();
    return this.contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // With double-checked locking, the volatile field and componentLock ensure only one
    // FragmentComponentManager is ever built for this fragment.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped as well, so views inflated by this fragment can resolve
    // Hilt bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
    ContextWrapper contextWrapper2 = this.contextWrapper;
    // Fails if the fragment is attached again to a different activity than the one its existing
    // wrapper was made for.
    Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt supplies the view models it knows, and the superclass factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
