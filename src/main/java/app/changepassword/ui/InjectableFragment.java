/*
 * Base fragment that connects Hilt injection to ChangePasswordFragment. On attach, it creates a
 * component-aware context wrapper once, then injects at most once by casting the lazily built
 * component to FragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views go through the fragment component. The default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package app.changepassword.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Built lazily with double-checked locking on lock. It is volatile so other threads see a fully
   * constructed holder.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object lock = new Object();

  /**
   * Taken from Hilt's getContext-fix flag. When true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean wrapsContext;

  public boolean injected = false;

  public InjectableFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null once detached unless wrapsContext is set; otherwise it builds the wrapper on
    // first use.
    if (super.getContext() == null && !wrapsContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload does not inject again.
      injected = true;
      FragmentInjector fragmentInjector = ((FragmentInjector) generatedComponent());
      // Only ChangePasswordFragment instances pass this cast; any other subclass throws
      // ClassCastException here.
      ChangePasswordFragment fragment = (ChangePasswordFragment) this;
      fragmentInjector.injectChangePasswordFragment(fragment);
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
    // The inflater is wrapped as well, so views it inflates receive a context backed by the
    // fragment component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Once a wrapper exists, attaching to a different activity is rejected, because the wrapper is
    // bound to the first activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
