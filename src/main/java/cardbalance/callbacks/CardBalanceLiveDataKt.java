/*
 * Returns a new empty MutableLiveData for a card balance view model, and throws
 * NullPointerException when the view model is null.
 */
package cardbalance.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;

import java.util.Objects;

public final class CardBalanceLiveDataKt {
    public static MutableLiveData createLiveData(CardBalanceViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        return new MutableLiveData();
    }
}
