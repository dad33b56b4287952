package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the activity's default creation extras; the extras producer passed in is ignored and
 * not stored.
 */
public final class HomeCreationExtrasProvider extends oo.h_2 implements no.a_2 {

    public final Fragment fragment;

    public HomeCreationExtrasProvider(no.a_2 extrasProducer, Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();

        return  extras;
    }
}
