package app.location.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.location.LocationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import im.d_2;

import km.b_2;
import km.c_2;

/**
 * Base for the location fragment with the same once-only component setup and injection as the
 * PIN-unblock base.
 */
public abstract class BaseLocationFragment extends BaseFragment implements b_2 {
  public ContextWrapper componentContext;

  public volatile d_2 componentManager;

  public final Object componentLock = new Object();

  public boolean componentContextReady;

  public boolean injected = false;

  public BaseLocationFragment(int contentId) {
    super(contentId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new d_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {

    // Null before the first attach, as there is no base context to wrap.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hm.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Built once; a second attach to another activity fails the check in onAttach.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      componentContextReady = em.a_2.a(super.getContext());
    }
  }

  public void inject() {
    // Guards against double injection from the two onAttach overloads.
    if (!injected) {
      injected = true;
      ((LocationFragmentInjector) generatedComponent()).injectLocationFragment((LocationFragment) this);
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
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects reattachment to an activity other than the one the wrapper was built on.
    c_2.a(
        contextWrapper == null || d_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
