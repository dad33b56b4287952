package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the activity's default creation extras for AddCardViewModel; the extras producer
 * argument is ignored.
 */
public final class CardCreationExtrasProvider extends oo.h_2 implements no.a_2 {

    public final Fragment fragment;

    public CardCreationExtrasProvider(no.a_2 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();

        return extras;
    }
}
