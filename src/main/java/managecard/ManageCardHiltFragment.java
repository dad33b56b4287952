/*
 * Base class for ManageElleNoFragment that builds its dependency component on demand and injects
 * the fragment when it attaches. Either onAttach overload first wraps the base context, then runs
 * inject, which takes the component from generatedComponent and casts it to ManageCardInjector.
 * getContext and onGetLayoutInflater hand out that wrapper instead of the plain host context, and
 * the default ViewModel factory is routed through Hilt's fragment factory. A subclass that is not
 * a ManageElleNoFragment makes the cast in inject throw ClassCastException.
 */
package managecard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.managecard.ManageElleNoFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * A fragment base that injects {@link ManageElleNoFragment} when it is attached. It implements
 * {@link GeneratedComponentManager} by holding a lazily created {@link FragmentComponentManager}.
 */
public abstract class ManageCardHiltFragment extends BaseFragment
    implements GeneratedComponentManager {

  // Created lazily, guarded by componentLock.
  public volatile FragmentComponentManager componentManager;
  /**
   * Monitor for the double-checked creation of componentManager; the volatile field lets readers
   * outside the lock see a fully built manager.
   */
  public final Object componentLock = new Object();
  @Nullable public ContextWrapper componentContext;
  /**
   * Set from Hilt's getContext fix flag when the wrapper is built; while true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  public boolean usesHiltContext;
  /**
   * Makes inject run once per instance, even when both attach overloads fire.
   */
  public boolean injected = false;

  public ManageCardHiltFragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check inside the lock so two threads racing past the first check build only one
        // FragmentComponentManager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Not attached and the flag is off, so there is no context to wrap.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Built at most once; later calls, such as from the second onAttach, reuse the first wrapper.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Inject properties of the implementing class using hilt.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ManageCardInjector) generatedComponent()).injectManageElleNoFragment(((ManageElleNoFragment) this));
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
    // Wrap the inflater so that inflated views see the fragment's component context.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching, so a retained fragment is not reused with an old component.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
