/*
 * Hilt base fragment that lazily creates its fragment component, wraps the host context so lookups
 * resolve through that component, and injects itself once when it is attached. Both onAttach
 * overloads run the same sequence: build the wrapped context, then inject, guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out component-aware contexts, and the ViewModel
 * factory is routed through Hilt's fragment factory. The concrete subclass must be
 * ViewLimitCardsIndividualFragment, because inject casts this to that type.
 */
package app.melrito;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.individual.ViewLimitCardsIndividualFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ViewLimitHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

  public ViewLimitHiltFragment(int layoutID) {
    super(layoutID);
  }

  /**
   * volatile together with the double-checked lock in generatedComponent ensures that only one
   * component manager is created, even when several threads ask at once.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
   * wrapper after detach, when super.getContext() is null.
   */
  public boolean contextInitialized;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper componentContext;

  @Override
  public Context getContext() {
    // Before attach, and after detach unless the flag is set, there is no host context to wrap, so
    // null is returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Built once and reused; later attaches keep this first wrapper, which the activity check in
    // onAttach(Activity) compares against.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads can run for the same attach, so this flag limits injection to a
    // single call.
    if (!injected) {
      injected = true;
      ((ViewLimitCardsInjector) generatedComponent()).injectViewLimitCardsIndividualFragment((ViewLimitCardsIndividualFragment) this);
    }
  }

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // Rejects a re-attach to a different activity; on the first attach there is no wrapper yet, so
    // the check passes.
    Preconditions.checkState(
        context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a component-aware wrapper so that views inflated for this
    // fragment can reach the fragment component.
    return LayoutInflater.from(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
