/*
 * Supplies the ViewModelStore for an activity-scoped lookup, namely the host activity's store, so
 * fragments of that activity asking for the same ViewModel class share one instance.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModel;
    
    public ActivityViewModelStoreSupplier(Fragment $this_activityViewModel) {
        super(0);
        this.$this_activityViewModel = $this_activityViewModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public ViewModelStore invoke() {
        // Throws if the fragment is detached at the moment of lookup.
        return $this_activityViewModel.requireActivity().getViewModelStore();
    }
}
