package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's ViewModelStore so AddCardViewModel is shared across the activity's
 * fragments.
 */
public final class CardViewModelStoreProvider extends oo.h_2 implements no.a_2 {

    public final Fragment fragment;

    public  CardViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
