package app.checkout.viewmodel;

import com.payu.base.listeners.OnLookupApiListener;
import com.payu.base.models.ErrorResponse;

/**
 * Listens to the lookup call that CardViewModel makes for a card that is not domestic; its
 * progress and errors go to the view model.
 */
public final class CardLookupCallback implements OnLookupApiListener {
    private final CardViewModel viewModel;

    public CardLookupCallback(CardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLookupApiCalled() {
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        viewModel.onError(errorResponse);
    }

    @Override
    public void showProgressDialog(boolean show) {
        viewModel.showProgressDialog(show);
    }
}
