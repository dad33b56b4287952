/*
 * Reacts to the payment-initiation UiState by either showing an error dialog or opening PayU
 * Checkout Pro for the recharge. Message and Failure states show their text, or a generic retry
 * string when it is null, on the fragment's activity if one is still attached. A successful
 * Response carrying InitiatePayUPaymentResponse data is copied into PayUPaymentParams and handed
 * with a checkout config to PayUCheckoutPro.open, with a PayUCallback built from the same fragment
 * and params registered as the checkout callback.
 */
package cardbalance.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.InitiatePayUPaymentResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class PayUCheckoutObserver extends Lambda implements Function1 {
    /**
     * Fragment that supplies the activity, string resources, the loader and the checkout launch
     * context.
     */
    public final CardBalanceFragment fragment;

    public PayUCheckoutObserver(CardBalanceFragment cardBalanceFragment) {
        super(1);
        this.fragment = cardBalanceFragment;
    }

    @Override
    public Object invoke(Object uiState) {
        UiState it = (UiState) uiState;
        // The loader is hidden before any branching, so states not matched below only clear it.
        this.fragment.hideBaseLoader();
        if (it instanceof UiState.Message) {
            this.fragment.hideBaseLoader();
            // getActivity returns null once the fragment is detached, in which case no dialog is
            // shown.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) it).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissFallbackDialogAction.INSTANCE);
            }
        } else if (it instanceof UiState.Failure) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) it).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissRechargeFailedAction.INSTANCE);
            }
        } else if (it instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) it;
            Response response = (Response) success.value;
            // A null response, or one whose isSuccess is false, falls through with only the loader
            // hidden.
            if (response != null && response.isSuccess()) {
                CardBalanceFragment cardBalanceFragment = this.fragment;
                // A success response without data is reported as an error instead of opening
                // checkout.
                InitiatePayUPaymentResponse data = (InitiatePayUPaymentResponse) ((Response) success.value).getData();
                if (data == null) {
                    FragmentActivity activity3 = cardBalanceFragment.getActivity();
                    if (activity3 != null) {
                        CommonUtilsKt.showInformationDialog(activity3, cardBalanceFragment.getString(R.string.something_went_wrong_try_again), DismissFallbackDialogAction.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                Objects.requireNonNull(cardBalanceFragment);
                // Amount, key, transaction id, customer name, email, phone and the success and
                // failure URLs all come from the server data; only the product info is fixed, and
                // setIsProduction(true) targets PayU's production environment.
                PayUPaymentParams paramObj = new PayUPaymentParams.Builder().setAmount(data.getAmount()).setIsProduction(true).setKey(data.getKey()).setProductInfo("Recharge").setTransactionId(data.getTxnid()).setFirstName(data.getFirstname()).setEmail(data.getEmail()).setPhone(data.getPhone()).setSurl(data.getSurl()).setFurl(data.getFurl()).build();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, unlike the null-checked getActivity calls above.
                FragmentActivity requireActivity = cardBalanceFragment.requireActivity();
                PayUCheckoutProConfig config = new PayUCheckoutProConfig();
                config.setMerchantName("Example Merchant");
                config.setMerchantLogo(R.drawable.ic_hindustan_petroleum_transparent);
                // The callback receives the same params object used to open checkout.
                PayUCheckoutPro.open(requireActivity, paramObj, config, new PayUCallback(cardBalanceFragment, paramObj));
            }
        }
        return Unit.INSTANCE;
    }
}
