/*
 * Chooses the view model factory for the HomeViewModel: the resolved owner's default factory when
 * it has one, otherwise the fragment's own default factory.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final Fragment fragment;

    public final Lazy owner;

    public OwnerViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // getValue forces the owner Lazy on first use; the cast throws ClassCastException if the
        // producer yields something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwnerOwnerOf = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = storeOwnerOwnerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwnerOwnerOf : null;
        // The fragment's factory is used when the owner lacks HasDefaultViewModelProviderFactory
        // or returns null from it; with the owner CardBalanceFragment builds, both paths return
        // that fragment's default factory.
        return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
