/*
 * Connects an EltaRiaFragment to a Hilt dependency graph. A lazily built FragmentComponentManager
 * supplies the component. Both onAttach overloads wrap the host context and run field injection
 * once. getContext, the layout inflater and the default ViewModel factory all hand out
 * component-aware versions. Every concrete subclass must be an EltaRiaFragment, because inject
 * casts this to that type.
 */
package app.eltaria.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseEltaRiaFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * True only when the FragmentGetContextFix flag reports the fix disabled; getContext then keeps
   * returning the cached wrapper even after the host context is gone.
   */
  public boolean componentContextReady;

  public boolean injected = false;

  public BaseEltaRiaFragment(int contentId) {
    super(contentId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, together with the volatile field, builds a single
    // manager per fragment even when several threads call at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {

    // With the fix enabled, a detached fragment reports null like a plain Fragment instead of
    // handing out the stale wrapper.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so injection runs once per instance even though both
      // onAttach overloads reach this method.
      injected = true;
      ((EltaRiaFragmentInjector) generatedComponent()).injectEltaRiaFragment((EltaRiaFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The superclass inflater is wrapped again, so views it inflates see the fragment's
      // component context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity. A different activity
    // makes checkState throw instead of reusing a component tied to the old host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
