/*
 * Supplies the ViewModelProvider.Factory for an activity-scoped ViewModel lookup by returning the
 * host activity's default factory each time it is invoked.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModel;
    
    public ActivityViewModelFactorySupplier(Fragment $this_activityViewModel) {
        super(0);
        this.$this_activityViewModel = $this_activityViewModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public ViewModelProvider.Factory invoke() {
        // The ViewModel delegate calls this lazily, so the activity is resolved when the ViewModel
        // is first requested, not when this object is built.
        return $this_activityViewModel.requireActivity().getDefaultViewModelProviderFactory();
    }
}
