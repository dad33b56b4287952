/*
 * Base class that lets a FeedbackFragment subclass take part in Hilt injection. It wraps the
 * fragment's context and layout inflater in a component context and lazily creates one
 * FragmentComponentManager. It injects the fragment once, on its first attach, and routes the
 * default ViewModel factory through Hilt.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.feedback.FeedbackFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class FeedbackFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager;
   * the lock keeps concurrent first calls from creating two.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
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
    // Before attach, super.getContext() is null and null is returned; after detach, the wrapper is
    // still returned only if contextInitialized was set.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether Hilt's fragment getContext fix is disabled, which decides whether
      // getContext keeps returning the wrapper once super.getContext() is null.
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
    // A wrapper from an earlier attach must belong to this same activity, otherwise checkState
    // throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag keeps injection to a single run even though both onAttach overloads call this; the
    // cast requires the concrete subclass to be FeedbackFragment.
    if (!injected) {
      injected = true;
      ((FeedbackFragmentInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FeedbackFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
