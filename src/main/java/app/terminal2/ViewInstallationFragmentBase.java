/*
 * Hilt plumbing for ViewInstallationFragment that lazily creates the fragment's component manager
 * and injects members once when the fragment attaches. It wraps the fragment's context and layout
 * inflater so Hilt bindings are reachable through them. Both onAttach overloads build the wrapped
 * context before injecting. getContext, generatedComponent and onGetLayoutInflater all draw on
 * that wrapper or manager. The concrete subclass must be a ViewInstallationFragment, because
 * inject casts this to that type.
 */
package app.terminal2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ViewInstallationFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Created on first need from the base context and reused afterwards; onAttach(Activity)
    * compares its activity to detect reattachment elsewhere.
    */
   public ContextWrapper componentContext;
   /**
    * Set from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
    * even after the base context has gone null.
    */
   public boolean componentContextInjected;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards inject so members are injected at most once, even though both onAttach overloads call
    * it.
    */
   public boolean injected = false;

   public ViewInstallationFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Wraps the current base context so lookups through it resolve against this fragment's
         // Hilt component.
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Returns null only while detached with the fix flag false. Otherwise it makes sure the wrapper
    * exists and returns it in place of the raw context.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.componentContextInjected) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt-provided ViewModel factories take over, with the default factory as fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector runs, so a re-entrant call does not inject a second
         // time.
         this.injected = true;
         ((ViewInstallationFragmentInjector)this.generatedComponent()).injectViewInstallationFragment((ViewInstallationFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper made for a different activity means the fragment was kept across attachments,
      // which checkState rejects by throwing IllegalStateException.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflating through a wrapped inflater gives inflated views a context tied to this
      // fragment's component.
      return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

}
