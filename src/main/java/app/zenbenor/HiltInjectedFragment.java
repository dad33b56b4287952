/*
 * Gives a BaseFragment subclass Hilt support: a lazily built FragmentComponentManager, a context
 * and layout inflater wrapped by that manager, Hilt's default ViewModel factory, and one-time
 * field injection. Each onAttach overload first builds the wrapped context and then injects.
 * inject casts the generated component to SetCcmsLimitFragmentInjector and this to
 * SetCCMSLimitAllCardFragment, so only that subclass can be attached.
 */
package app.zenbenor;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;


/**
 * Extends [BaseFragment] to provide its layout but adds Hilt's field
 * injection and ViewModel factory around it.
 */
public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Built once under componentLock with double-checked locking; it is volatile so threads outside
   * the lock see a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextReady;

  public boolean injected = false;

  public HiltInjectedFragment(int layoutRes) {
    super(layoutRes);
  }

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

  @Override
  public Context getContext() {
    // While the fragment is detached, null is returned unless contextReady was set, in which case
    // the cached wrapper is still handed out.
    if (super.getContext() == null && !contextReady) {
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
    // Only the first call builds the wrapper, so later attaches reuse it; onAttach(Activity)
    // checks that it still belongs to the new activity.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, and the flag limits injection to a single run.
    if (!injected) {
      injected = true;
      ((SetCcmsLimitFragmentInjector) generatedComponent()).injectSetCCMSLimitAllCardFragment((SetCCMSLimitAllCardFragment) this);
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must resolve to this same activity; otherwise
    // checkState fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
