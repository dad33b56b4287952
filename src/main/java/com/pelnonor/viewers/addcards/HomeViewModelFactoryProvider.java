package com.pelnonor.viewers.addcards;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default factory used to create HomeViewModel in the activity's store.
 */
public final class HomeViewModelFactoryProvider extends oo.h_2 implements no.a_2 {

    public final Fragment fragment;

    public  HomeViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return  this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
