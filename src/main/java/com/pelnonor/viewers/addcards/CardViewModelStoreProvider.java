/*
 * Returns the hosting activity's ViewModelStore, so an AddCardViewModel resolved through it lives
 * as long as the activity rather than this fragment.
 */
package com.pelnonor.viewers.addcards;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class CardViewModelStoreProvider extends Lambda implements Function0 {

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
