/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving it on the first call; for
 * CardBalanceFragment that owner is the fragment, which scopes HomeViewModel to it.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Lazy owner;

    public OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        owner = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
