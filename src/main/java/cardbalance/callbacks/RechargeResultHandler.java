/*
 * Reacts to the UiState of a recharge initiation request on the card balance fragment. The loader
 * is always hidden first. Message and Failure states show their text in a dialog, or the generic
 * retry text when that text is null. The dialogs close through DismissRechargeErrorAction and
 * DismissRechargeExceptionAction respectively. A Success is handled only when its response reports
 * success and carries data.
 */
package cardbalance.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.InitiateIMSLPGRechargeResponse;

import java.util.Objects;

public final class RechargeResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final CardBalanceFragment fragment;
    public RechargeResultHandler(CardBalanceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        UiState state= (UiState) obj;
        fragment.hideBaseLoader();
        // Dialogs are shown only while the fragment has an activity, and a detached fragment gets
        // none.
        if (state instanceof UiState.Message) {
            FragmentActivity ac = fragment.getActivity();
            if (ac != null) {
                String message = ((UiState.Message) state).message;
                if (message == null)
                    message = fragment.getString(R.string.something_went_wrong_try_again);

                CommonUtilsKt.showInformationDialog(ac, message, DismissRechargeErrorAction.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity ac = fragment.getActivity();
            if (ac != null) {
                // The error's own message is shown, falling back to the generic text when it is
                // null.
                String message = ((UiState.Failure) state).error.getMessage();
                if (message == null)
                    message = fragment.getString(R.string.something_went_wrong_try_again);

                CommonUtilsKt.showInformationDialog(ac, message, DismissRechargeExceptionAction.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) state;
            Response response = (Response) success.value;
            // A null response counts the same as one reporting failure.
            boolean succeeded = false;
            if (response != null && response.isSuccess()) {
                succeeded = true;
            }

            // Both success and non-null data are required. The data is cast to
            // InitiateIMSLPGRechargeResponse, which throws ClassCastException for any other type.
            if (succeeded && (((Response) success.value).getData()) != null) {
                CardBalanceFragment cardBalanceFragment = fragment;
                InitiateIMSLPGRechargeResponse data = (InitiateIMSLPGRechargeResponse) ((Response) success.value).getData();
                Objects.requireNonNull(cardBalanceFragment);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
