/*
 * Supplies the creation extras for a fragment's activity-scoped ViewModel lookup by reading the
 * host activity's default extras each time it is invoked, so the ViewModel is built with the
 * extras the activity would use itself.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment $this_activityViewModel;
    
    public ActivityCreationExtrasSupplier(Function0<? extends CreationExtras> $extrasProducer, Fragment $this_activityViewModel) {
        super(0);
        this.$this_activityViewModel = $this_activityViewModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is attached.
        return $this_activityViewModel.requireActivity().getDefaultViewModelCreationExtras();
    }
}
