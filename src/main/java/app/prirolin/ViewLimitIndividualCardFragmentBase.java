/*
 * Gives ViewLimitIndividualCardFragment Hilt injection through an abstract base over BaseFragment.
 * Either onAttach wraps the host context once and then injects once. To inject, it casts the
 * lazily created component to ViewLimitIndividualCardInjector and passes itself, which works only
 * when this object is a ViewLimitIndividualCardFragment. getContext and the layout inflater hand
 * out the wrapped context, and the default ViewModel factory goes through Hilt. The fields are
 * public, so code outside the class can read and change the injection state.
 */
package app.prirolin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment;


public abstract class ViewLimitIndividualCardFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the injection call, so a second onAttach, or a failed injection, does not inject
    * again.
    */
   public boolean injected = false;

   public ViewLimitIndividualCardFragmentBase(int layoutId) {
      super(layoutId);
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Attaching a second time to a different activity fails the check, because the cached
      // wrapper still refers to the first activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public final Object generatedComponent() {
      // Manager creation is inlined here with double-checked locking; volatile on componentManager
      // makes the unlocked read see a fully built manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public Context getContext() {
      // Returns null while detached unless the fix is disabled, in which case the cached wrapper
      // is returned.
      if (super.getContext() != null || this.disableGetContextFix) {
         this.initializeComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ViewLimitIndividualCardInjector)this.generatedComponent()).injectViewLimitIndividualCardFragment((ViewLimitIndividualCardFragment)this);
      }

   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
