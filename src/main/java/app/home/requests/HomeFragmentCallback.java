package app.home.requests;

import com.pelnonor.viewers.home.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a one-argument function call into HomeFragment.showBanners, expecting a Pair argument.
 */
public final class HomeFragmentCallback extends Lambda implements Function1 {
    public final HomeFragment this$0;

    public HomeFragmentCallback(HomeFragment homeFragment) {
        super(1);
        this.this$0 = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Pair argument fails here with ClassCastException before showBanners runs.
        Pair pair = (Pair) obj;
        this.this$0.showBanners(pair);
        return Unit.INSTANCE;
    }
}
