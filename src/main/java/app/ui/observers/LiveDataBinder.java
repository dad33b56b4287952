/*
 * Binds one LiveData value to a PaymentCardFragment by handing ld.f the owner o and a
 * PaymentFragmentObserver2 built from f and screenId.
 */
package app.ui.observers;

import androidx.lifecycle.MutableLiveData;

import com.payu.ui.view.fragments.PaymentCardFragment;

public final class LiveDataBinder {

    public static void observe(final PaymentCardFragment f, final int screenId,
            final MutableLiveData ld, final PaymentCardFragment o) {
        ld.f(o, new PaymentFragmentObserver2(f, screenId));
    }
}
