/*
 * Gives the AddCardViewModel lazy in CustomerDetailsFragment the hosting activity's default
 * creation extras, fetched anew on each invoke; requireActivity throws IllegalStateException if
 * the fragment is not attached at that moment.
 */
package com.pelnonor.viewers.addcards;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CardCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public CardCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();

        return extras;
    }
}
