/*
 * Hilt base fragment that builds a fragment component on demand, wraps the attached context so
 * that injected types see the component, and injects the fragment on attach. Both onAttach
 * overloads set up the wrapper before injecting, and the injected flag makes later calls skip
 * injection. Layout inflation and view model creation go through Hilt's context wrapper and
 * factory.
 */
package mapping.hilt;

import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends BaseFragment
    implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean hasBaseContext;
  /**
   * Volatile so that the double-checked locking in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager = null;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so a repeated onAttach does not inject twice.
   */
  public boolean injected = false;
  public InjectableFragment(int layoutResourceId) {
    super(layoutResourceId);
  }
  @Override
  public final Object generatedComponent() {
    // Lazily created once, guarded by double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  @Override
  public Context getContext() {
    // Before attachment there is no context to wrap, so null is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default factory so that Hilt view models can be created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  public final void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it, even across a new attachment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper. When it is true, getContext keeps returning the wrapper
      // even when the base fragment has no context.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public void inject() {
    if (!injected) {
      // The cast below requires the concrete subclass to be ManageMerchantElleNoFragment; any
      // other subclass fails with ClassCastException.
      injected = true;
      ((FragmentInjector) generatedComponent()).injectManageMerchantElleNoFragment((ManageMerchantElleNoFragment) this);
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
    // Returns an inflater whose context is wrapped in a FragmentContextWrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
            this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
    // activity, because the cached wrapper would still point at the old activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
