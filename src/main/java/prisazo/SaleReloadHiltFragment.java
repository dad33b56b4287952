/*
 * Base class for MoPrisaZoFragment that lazily builds a Hilt fragment component and injects the
 * fragment once it attaches. Each attach path wraps the base context once, records the getContext
 * fix flag, then injects through SaleReloadInjector. getContext and the layout inflater expose the
 * wrapper, and ViewModels come from Hilt's fragment factory layered on the default one. A subclass
 * other than MoPrisaZoFragment fails the cast in inject with ClassCastException.
 */
package prisazo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment base that injects {@link MoPrisaZoFragment} when it is attached. It
 * implements {@link GeneratedComponentHolder} by holding a lazily created {@link FragmentComponentManager}.
 */
public abstract class SaleReloadHiltFragment extends BaseFragment
    implements GeneratedComponentManager<Object> {

  // Created lazily, guarded by componentLock.
  public volatile FragmentComponentManager componentManager;
  /**
   * Lock object for creating componentManager; volatile on the field lets the unlocked first check
   * see a finished manager.
   */
  public final Object componentLock = new Object();
  @Nullable
  public ContextWrapper componentContext;
  public boolean usesHiltContext;
  public boolean injected = false;

  public SaleReloadHiltFragment(int layout) {
    super(layout);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that threads passing the first check together create
        // just one manager.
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
    // Returns null only while detached with the Hilt context flag off; once the flag is set, the
    // wrapper is returned even without a base context.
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

  private void initializeComponentContext() {
    // The wrapper and the flag are fixed on the first call; later attaches keep them.
    if (componentContext == null) {
      componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Inject properties of the implementing class using hilt.
   */
  public void inject() {
    // Guards against injecting twice when both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      ((SaleReloadInjector) generatedComponent())
          .injectMoPrisaZoFragment(((MoPrisaZoFragment) this));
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
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if a wrapper already exists for a different activity than
    // the one now attaching.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
