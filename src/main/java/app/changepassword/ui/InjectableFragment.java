package app.changepassword.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment extends BaseFragment implements km.b_2 {
  public ContextWrapper componentContext;

  public volatile im.d_2 componentHolder;

  public final Object lock = new Object();

  public boolean wrapsContext;

  public boolean injected = false;

  public InjectableFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      wrapsContext = em.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (lock) {
        if (componentHolder == null) {
          componentHolder = new im.d_2(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !wrapsContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return hm.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = ((FragmentInjector) generatedComponent());
      ChangePasswordFragment fragment = (ChangePasswordFragment) this;
      fragmentInjector.injectInto(fragment);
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
    return LayoutInflater.from(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    km.c_2.a(
        wrapper == null || im.d_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
