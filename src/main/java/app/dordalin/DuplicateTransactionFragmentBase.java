/*
 * Sets up dependency injection for a fragment, and its inject cast accepts only
 * ViewDuplicateTransactionFragment as the concrete type. Both onAttach overloads wrap the attach
 * context through initializeComponentContext before calling inject, so the wrapper exists before
 * injection runs. The FragmentComponentManager is built lazily under componentLock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all resolve through the wrapped
 * context or that component.
 */
package app.dordalin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DuplicateTransactionFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
    * manager.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Guards inject so that the two onAttach paths inject at most once.
    */
   public boolean injected;
   public boolean usesLegacyContext;

   public DuplicateTransactionFragmentBase(int layoutId) {
      super(layoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call, while no wrapper exists, builds one; later calls keep it, so the first
    * attach context stays in use.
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
            // Rechecked inside the lock so that two threads that both saw null build only one
            // manager.
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }
      return this.component.generatedComponent();
   }

   @Override
   public Context getContext() {
      // While detached this returns null unless the legacy flag was set; for example, a null host
      // context with the flag false gives null.
      if (super.getContext() == null && !this.usesLegacyContext) {
         return null;
      }
      initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // Wraps the default factory so that injectable view models are built from this fragment's
      // component.
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a throwing injection is not attempted again.
         this.injected = true;
         ((DuplicateTransactionInjector)this.generatedComponent()).injectViewDuplicateTransactionFragment((ViewDuplicateTransactionFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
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
      // The check fails only when an earlier wrapper belongs to another activity; a first attach,
      // with no wrapper yet, passes.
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
