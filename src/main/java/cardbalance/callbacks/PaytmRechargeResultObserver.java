/*
 * Shows the final outcome of a Paytm recharge as an information dialog after hiding the loader.
 * Message states show their text as is, Code states resolve their code as a string resource, and a
 * Success whose Response carries PaytmRechargeResponse data shows that data's reason. Any other
 * state, or a Success without data, only hides the loader.
 */
package cardbalance.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaytmRechargeResultObserver extends Lambda implements Function1 {
    public final CardBalanceFragment fragment;

    public PaytmRechargeResultObserver(CardBalanceFragment cardBalanceFragment) {
        super(1);
        this.fragment = cardBalanceFragment;
    }

    @Override
    public Object invoke(Object uiState) {
        UiState it = (UiState) uiState;
        // Hidden first for every state, so each branch below only decides whether a dialog
        // appears.
        this.fragment.hideBaseLoader();
        if (it instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity, ((UiState.Message) it).message, DismissDialogSix.INSTANCE);
            }
        } else if (it instanceof UiState.Code) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                // getString throws Resources.NotFoundException if the code is not a valid string
                // resource id.
                CommonUtilsKt.showInformationDialog(activity2, this.fragment.getString(((UiState.Code) it).code), DismissDialogEight.INSTANCE);
            }
        } else if (it instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) it;
            Response response = (Response) success.value;
            // A null response and a response with null data both skip the dialog.
            if ((response != null ? (PaytmRechargeResponse) response.getData() : null) != null) {
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    CommonUtilsKt.showInformationDialog(activity3, ((PaytmRechargeResponse) ((Response) success.value).getData()).getReason(), DismissDialogTen.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
