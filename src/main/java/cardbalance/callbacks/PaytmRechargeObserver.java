/*
 * Handles each state of the Paytm recharge recording call for the card balance screen. It always
 * hides the screen's loader first. Then, if the fragment still has an activity, it shows one
 * information dialog chosen by the state: the message or error text, a generic retry text in place
 * of a null one, or the first row's reason on success.
 */
package cardbalance.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the recording of a recharge that Paytm reported as paid (the list answer of
 * paytmPgPaymentResponse) and reports the first row's reason in a dialog.
 */
public final class PaytmRechargeObserver extends Lambda implements Function1 {
    public final CardBalanceFragment fragment;

    public PaytmRechargeObserver(CardBalanceFragment cardBalanceFragment) {
        super(1);
        this.fragment = cardBalanceFragment;
    }

    @Override
    public Object invoke(Object uiState) {
        UiState it = (UiState) uiState;
        // Runs before the activity check, so the loader is hidden even when no dialog can be
        // shown.
        this.fragment.hideBaseLoader();
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so the state is dropped without a dialog.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (it instanceof UiState.Message) {
            String message = ((UiState.Message) it).message;
            CommonUtilsKt.showInformationDialog(activity, message == null
                    ? this.fragment.getString(R.string.something_went_wrong_try_again) : message, DismissDialogSix.INSTANCE);
        } else if (it instanceof UiState.Failure) {
            String message = ((UiState.Failure) it).error.getMessage();
            CommonUtilsKt.showInformationDialog(activity, message == null
                    ? this.fragment.getString(R.string.something_went_wrong_try_again) : message, DismissDialogEight.INSTANCE);
        } else if (it instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) it).value;
            // A null response or null data leaves this null. The casts here and below require the
            // data to be a list of PaytmRechargeResponse rows.
            List data = response != null ? (List) response.getData() : null;
            // A missing or empty list shows nothing; when there are several rows, only row 0 is
            // reported.
            if (data != null && !data.isEmpty()) {
                CommonUtilsKt.showInformationDialog(activity, ((PaytmRechargeResponse) data.get(0)).getReason(), DismissDialogTen.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
