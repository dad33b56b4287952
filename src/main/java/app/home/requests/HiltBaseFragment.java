/*
 * Gives a fragment its Hilt dependency component and a context wrapped by that component, then
 * injects it once per instance. On attach, the wrapper is built lazily and injection runs through
 * the generated component cast to HomeFragmentInjector. getContext, the layout inflater and the
 * default ViewModel factory all go through the component, so views and view models see injected
 * dependencies. The subclass must be a HomeFragment, or the cast in inject fails.
 */
package app.home.requests;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean hasHiltContext;
   /**
    * Created on first use under componentLock; volatile, so other threads see a fully built
    * manager without taking the lock.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock;
   /**
    * Both onAttach overloads call inject; this flag limits injection to the first call.
    */
   public boolean injected;

   public HiltBaseFragment(int layoutId) {
      super(layoutId);
      this.componentLock = new Object();
      this.injected = false;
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
      ContextWrapper ctx = this.contextWrapper;
      // Attaching to a different activity while the old wrapper exists fails here, because
      // initializeComponentContext never rebuilds a wrapper that is already set.
      Preconditions.checkState(
         ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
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
      // With no host context and the flag false, the method returns null as for a detached
      // fragment; otherwise it builds the Hilt wrapper if needed and returns it.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Records whether Hilt's getContext fix is disabled; when it is, getContext keeps
         // returning the wrapper even after the host context is gone.
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((HomeFragmentInjector) this.generatedComponent()).injectHomeFragment((HomeFragment) this);
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
