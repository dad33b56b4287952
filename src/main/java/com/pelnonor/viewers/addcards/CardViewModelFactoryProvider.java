/*
 * Returns the hosting activity's default ViewModel factory on each invoke, so AddCardViewModel is
 * built by the activity's factory; it must run while the fragment is attached.
 */
package com.pelnonor.viewers.addcards;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class CardViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public CardViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
           return  this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

}
