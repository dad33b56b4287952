/*
 * Hilt base fragment that builds its component lazily and injects the card info fragment once it
 * is attached. On attach, the host context is wrapped through FragmentComponentManager, then
 * inject gets the component from generatedComponent and calls it through CardInfoInjector.
 * getContext and the layout inflater both hand out Hilt-wrapped contexts, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package app.cardinfo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cardinfo.CardInfoFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   public boolean contextInitialized;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   @Override
   public Context getContext() {
      // Before attach this returns null; after detach it keeps returning the wrapper only when
      // contextInitialized was stored as true.
      if (super.getContext() == null && !this.contextInitialized) {
         return (Context)null;
      } else {
         this.initializeComponentContext();
         return (Context)this.contextWrapper;
      }
   }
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
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A second attach to a different activity is rejected, since the cached wrapper belongs to
      // the first one and is never reset.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      this.inject();
   }
   public void inject() {
      // The flag limits injection to one run when both onAttach overloads fire; the cast means
      // only a CardInfoFragment subclass can be injected.
      if (!this.injected) {
         this.injected = true;
         ((CardInfoInjector)this.generatedComponent()).injectCardInfoFragment((CardInfoFragment)this);
      }

   }
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated from this fragment's layout get a context wrapped for this fragment rather
      // than the plain host context.
      return LayoutInflater.from((Context)(FragmentComponentManager.createContextWrapper((LayoutInflater)inflater, (BaseFragment)this)));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory((BaseFragment)this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // Runs only once; later calls keep the first wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         Context wrapper = (Context)(FragmentComponentManager.createContextWrapper(context, (BaseFragment)this));
         this.contextWrapper = (ContextWrapper)wrapper;
         // Stores FragmentGetContextFix's disabled state for this context, which decides whether
         // getContext still returns the wrapper after detach.
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public InjectableFragment(int ContentLayoutId) {
      super(ContentLayoutId);
   }
}
