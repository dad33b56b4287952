/*
 * Both onAttach overloads wrap the host context once and then inject once, in that order.
 * generatedComponent builds a FragmentComponentManager lazily, using double-checked locking on
 * componentLock and a volatile field. getContext returns the wrapper rather than the raw host
 * context. The view-model factory and the layout inflater are also routed through this fragment's
 * component.
 */
package app.pridatro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.PridaTroFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the approvals screen: supplies the component context, the injector and the
 * view-model factory, and casts itself to PridaTroFragment when injecting, so only that
 * subclass may extend it.
 */
public abstract class ApprovalsFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * Null until the first generatedComponent call; volatile so that readers outside the lock see
    * it fully built.
    */
   public volatile FragmentComponentManager component;
   /**
    * A final lock object, used only while creating component.
    */
   public final Object componentLock;
   /**
    * A one-way flag: once it is true, inject does nothing.
    */
   public boolean injected;
   public boolean usesLegacyContext;

   public ApprovalsFragmentBase(int layoutId) {
      super(layoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Public and final; a second call leaves the existing wrapper and the flag unchanged.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         synchronized (this.componentLock) {
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }
      return this.component.generatedComponent();
   }

   @Override
   public Context getContext() {
      // A detached fragment outside legacy mode gets null; otherwise it gets the wrapper, which is
      // created on demand if needed.
      if (super.getContext() == null && !this.usesLegacyContext) {
         return null;
      }
      initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // A Hilt factory for injectable view models that falls back to the base factory supplied by
      // super.
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ApprovalsInjector)this.generatedComponent()).injectPridaTroFragment((PridaTroFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      // Wrapping comes first so that getContext has a wrapper to return by the time injection
      // runs.
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // A null wrapper means a first attach and passes; a wrapper from a different activity fails
      // the check below.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      this.inject();
   }
}
