/*
 * Fragment base that lets Hilt inject a SetCardSalesLimitsFragment. On attach it wraps the host
 * context once, then injects once through a component manager that is built lazily. getContext and
 * the layout inflater both hand out the wrapped context, so views and lookups see the component.
 * The wrapper must exist before inject runs, so both onAttach overloads initialize it first.
 */
package app.mirelix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment;



import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context for Hilt and injects {@link SetCardSalesLimitsFragment}.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards the double-checked creation of componentManager; that field is volatile, so a manager
   * built on one thread is fully visible to other threads.
   */
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltBaseFragment(int id) {
	  super(id);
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects reattaching to a different activity, because the cached wrapper would still point at
    // the old one.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
	  // A detached fragment returns null like a plain Fragment, unless the context fix is
	  // disabled; in that case the cached wrapper is returned.
	  if (super.getContext() == null && !contextFixDisabled) {
		  return null;
	  }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // The injected flag makes repeated onAttach calls inject only once, and the cast requires the
    // concrete fragment to be a SetCardSalesLimitsFragment.
    if (!injected) {
      injected = true;
      ((SetCardSalesLimitsComponent) generatedComponent()).injectSetCardSalesLimitsFragment((SetCardSalesLimitsFragment) this);
    }
  }

  public final void initializeComponentContext() {
    // The wrapper is built once and kept across later calls, and the context fix flag is read from
    // the same host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Wraps the default ViewModelProvider.Factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized(componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}
}
