/*
 * Hilt setup for StatementRequestFragment. On attach it builds a context wrapper bound to the
 * fragment's component, then injects the fragment once through StatementRequestInjector. The
 * component manager is created lazily with double-checked locking. getContext and the layout
 * inflater hand out the wrapped context, and the view model factory is routed through Hilt's
 * default fragment factory. Both onAttach overloads run the same wrapper-then-inject order.
 */
package statementrequest.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of StatementRequestFragment that sets up its Hilt component context and injection.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initializeComponentContext and returned by getContext.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards inject, since both onAttach overloads call it; the fragment is injected only once per
     * instance.
     */
    public boolean injected = false;
    public boolean isLegacyContext;

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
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
        // Before attach this returns null unless the legacy flag was recorded. Otherwise it makes
        // sure the wrapper exists, so callers get the wrapper rather than the raw host context.
        if (super.getContext() == null && !isLegacyContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper. When true, getContext keeps returning the
            // wrapper even after the host context is gone.
            isLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call cannot inject a
            // second time.
            injected = true;
            ((StatementRequestInjector) this.generatedComponent()).injectStatementRequestFragment(
                    (StatementRequestFragment) this);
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
        // Re-wraps the inflater so that views inflated for this fragment see the component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // A wrapper left from an earlier attach must belong to the same activity; attaching to a
      // different activity throws an IllegalStateException.
      Preconditions.checkState(wrapper == null
              || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
    }

}
