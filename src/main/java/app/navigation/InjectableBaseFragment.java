/*
 * Connects a subclass to Hilt dependency injection. On attach, it wraps the host context in a
 * component-aware ContextWrapper and then injects the fragment once through a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the default ViewModel factory all
 * go through that component, so views and ViewModels see the same dependency graph.
 */
package app.navigation;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.statements.StatementsFragment;



public abstract class InjectableBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built from the first non-null host context and reused after that, and it stays null until
     * attach.
     */
    public ContextWrapper componentContext;
    public boolean componentContextReady;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public InjectableBaseFragment(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock. The second null check inside the lock
        // stops two threads from each building a manager.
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
        // Before attach, super.getContext() is null, so this returns null instead of wrapping a
        // null context. Once componentContextReady is true, the wrapper is returned even when the
        // host context is gone.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injection call, so when both onAttach overloads run,
        // injection still happens only once.
        if (!injected) {
            injected = true;
            ((StatementsComponent) generatedComponent()).injectStatementsFragment((StatementsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated by this fragment get their dependencies from
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This check rejects an attach to a different activity, since the wrapper built for the
        // first activity would otherwise be kept.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
