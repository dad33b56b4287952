/*
 * Connects the paycode fragment to Hilt dependency injection. On attach it wraps the host context
 * in a component context, then injects the fragment once through the FragmentInjector from a
 * lazily built component manager. getContext, onGetLayoutInflater and the ViewModel factory all go
 * through Hilt, so inflated views and ViewModels resolve their dependencies from the fragment's
 * component. The injected flag and the componentContext field stop repeated attach calls from
 * injecting twice or rebuilding the wrapper.
 */
package paycode;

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
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;


public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public boolean contextInitialized;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // The component manager is created once, guarded by double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      // Every caller gets the component from this single manager.
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, the base context is null and contextInitialized is false, so null is
      // returned as for a plain fragment. When contextInitialized is true, the stored wrapper is
      // still returned after the base context is gone.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the default one so that ViewModels can be built with injected
      // dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // The wrapper is built only on the first call; later calls reuse it, so the wrapper keeps
      // pointing at the first attached context.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         // The flag takes the value of the fix-disabled check; when it is true, getContext keeps
         // returning the wrapper after detach.
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting so that any later onAttach call skips injection. The
         // cast means only a PaycodeGenerationFragment subclass can use this base; any other
         // subclass fails with a ClassCastException.
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).injectPaycodeGenerationFragment((PaycodeGenerationFragment) this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is rebuilt on the component wrapper so that views it inflates see the
      // component context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // If a wrapper already exists for a different activity, checkState throws an
      // IllegalStateException instead of letting a retained fragment reuse the old context.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
