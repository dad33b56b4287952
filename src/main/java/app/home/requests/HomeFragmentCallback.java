/*
 * One-argument function that forwards a Pair to HomeFragment.showBanners and returns Unit; any
 * other argument type fails the cast with ClassCastException.
 */
package app.home.requests;

import com.pelnonor.viewers.home.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentCallback extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Pair pair = (Pair) value;
        this.fragment.showBanners(pair);
        return Unit.INSTANCE;
    }
}
