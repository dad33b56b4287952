/*
 * Supplies creation extras for the fragment-scoped HomeViewModel from the lazily resolved store
 * owner, and falls back to empty extras when that owner offers no defaults.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final Lazy owner;

    public OwnerCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the Lazy resolves the owner on first use; later calls reuse that same owner.
        ViewModelStoreOwner storeOwnerOwnerOf = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = storeOwnerOwnerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwnerOwnerOf : null;
        CreationExtras creationExtrasDefaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null extras, yields CreationExtras.Empty, so the result is never null.
        return creationExtrasDefaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtrasDefaultViewModelCreationExtras;
    }
}
