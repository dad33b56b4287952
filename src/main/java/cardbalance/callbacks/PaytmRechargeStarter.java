/*
 * Receives the Paytm recharge-initiation result and launches the Paytm payment through
 * CardBalanceFragment.startPaytmPayment. Message and Failure states hide the loader and show their
 * message, or a generic retry text when it is null. A Success whose data has a non-null body
 * passes the body's order id, MId and transaction token, the recharge amount given at
 * construction, and the response and callback URLs to the fragment. An exception from that launch
 * hides the loader and is logged, and only an IllegalArgumentException also shows its message in a
 * dialog.
 */
package cardbalance.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.InitiatePaytmRechargeBody;
import com.pelnonor.viewers.cardbalance.recharge.InitiatePaytmRechargeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class PaytmRechargeStarter extends Lambda implements Function1 {
    /**
     * Fragment that performs the payment launch and owns the loader and dialogs.
     */
    public final CardBalanceFragment fragment;
    /**
     * Amount carried over from the customer-details step and passed to the payment launch as is.
     */
    public final String rechargeAmount;

    public PaytmRechargeStarter(CardBalanceFragment cardBalanceFragment, String rechargeAmount) {
        super(1);
        this.fragment = cardBalanceFragment;
        this.rechargeAmount = rechargeAmount;
    }

    @Override
    public Object invoke(Object uiState) {
        UiState it = (UiState) uiState;
        // Error states hide the loader before the dialog; the success path leaves the loader
        // showing.
        if (it instanceof UiState.Message) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) it).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogFive.INSTANCE);
            }
        } else if (it instanceof UiState.Failure) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) it).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogSeven.INSTANCE);
            }
        } else if (it instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) it;
            Response response = (Response) success.value;
            // A null response, null data or null body each end here without launching payment or
            // showing a dialog.
            if (response != null) {
                InitiatePaytmRechargeResponse data = (InitiatePaytmRechargeResponse) response.getData();
                InitiatePaytmRechargeBody body = data == null ? null : data.getBody();
                if (body != null) {
                    CardBalanceFragment cardBalanceFragment = this.fragment;
                    String rechargeAmount = this.rechargeAmount;
                    // Any exception thrown while starting the payment is caught so the observer
                    // itself does not throw.
                    try {
                        CardBalanceFragment.startPaytmPayment(cardBalanceFragment, body.getOrderId(), body.getMId(), body.getTxnToken(), rechargeAmount,
                                ((InitiatePaytmRechargeResponse) ((Response) success.value).getData()).getResponseURL(),
                                ((InitiatePaytmRechargeResponse) ((Response) success.value).getData()).getCallbackURL());
                    } catch (Exception exception) {
                        cardBalanceFragment.hideBaseLoader();
                        Timber.Forest.e(exception);
                        // Exceptions of other types are only logged, with no dialog shown.
                        if (exception instanceof IllegalArgumentException) {
                            FragmentActivity activity3 = cardBalanceFragment.getActivity();
                            if (activity3 != null) {
                                CommonUtilsKt.showInformationDialog(activity3, exception.getMessage(), DismissDialogNine.INSTANCE);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
