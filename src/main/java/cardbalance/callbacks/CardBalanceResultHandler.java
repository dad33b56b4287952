/*
 * Handles the UiState of a card balance payment request made from CardBalanceFragment. Message and
 * Failure hide the loader and show an information dialog with the state's text, or a generic
 * fallback when that text is null. Success stores the order id, request hash and customer id in
 * the view model's preferences. It then starts a status check coroutine in the view model scope
 * that posts to a new LiveData, and observes that LiveData with PaymentResponseHandler. Any other
 * state changes nothing; every path returns Unit.
 */
package cardbalance.callbacks;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.CardBalancePaymentResponse;
import com.paytm.pgsdk.Log;

import android.text.TextUtils;
import app.dialogs.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import extensions.LifecycleExtensionsKt;
import app.state.UiState;
import app.prefs.SharedPreferencesExtKt;

public final class CardBalanceResultHandler extends Lambda implements Function1 {
    /**
     * The four captured values are read only in the Success branch: reference and amount go to the
     * status coroutine, gateway and amount to the result handler.
     */
    public final java.lang.String $reference;
    public final java.lang.String $gateway;
    public final CardBalanceFragment $fragment;
    public final java.lang.String $amount;

    public CardBalanceResultHandler(CardBalanceFragment cardBalanceFragment, java.lang.String reference, java.lang.String gateway, java.lang.String amount) {
        super(1);
        this.$fragment = cardBalanceFragment;
        this.$reference = reference;
        this.$gateway = gateway;
        this.$amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        if (uiState instanceof UiState.Message) {
            this.$fragment.hideBaseLoader();
            // With no activity, as when the fragment is detached, the loader is still hidden but
            // no dialog is shown.
            FragmentActivity activity = this.$fragment.getActivity();
            if (activity != null) {
                java.lang.String message = ((UiState.Message) uiState).message;
                if (message == null) {
                    message = this.$fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction4.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            this.$fragment.hideBaseLoader();
            FragmentActivity activity2 = this.$fragment.getActivity();
            if (activity2 != null) {
                // Exceptions built without a message return null here, which selects the generic
                // fallback text.
                java.lang.String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = this.$fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogAction5.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) uiState).value;
            java.lang.String hash = "";
            CardBalancePaymentResponse paymentData;
            java.lang.String orderId;
            // Any null along value, then data, then order id gives "". For example, a Success
            // whose value is null stores "" for both orderId and RequestHash, so the writes below
            // never receive null.
            if (response == null || (paymentData = (CardBalancePaymentResponse) response.getData()) == null
                    || (orderId = paymentData.getOrderId()) == null) {
                orderId = "";
            }
            Response response2 = (Response) ((UiState.Success) uiState).value;
            if (response2 != null) {
                CardBalancePaymentResponse paymentData2 = (CardBalancePaymentResponse) response2.getData();
                if (paymentData2 != null) {
                    java.lang.String requestHash = paymentData2.getRequestHash();
                    if (requestHash != null) {
                        hash = requestHash;
                    }
                }
            }
            CardBalanceFragment cardBalanceFragment = this.$fragment;
            // The preferences are written before the status coroutine starts.
            SharedPreferencesExtKt.writeString(cardBalanceFragment.getCardBalanceViewModel().repository.userPrefs.prefs, "orderId", orderId);
            SharedPreferencesExtKt.writeString(this.$fragment.getCardBalanceViewModel().repository.userPrefs.prefs, "RequestHash", hash);
            CardBalanceViewModel cardBalanceViewModel = this.$fragment.getCardBalanceViewModel();
            java.lang.String loginType = this.$fragment.loginType;
            java.lang.String inputCustomerId;
            // A null or empty loginType falls back to the fragment's customerId, which may itself
            // be null. Any other loginType uses the view model's session key.
            if (TextUtils.isEmpty(loginType == null ? null : loginType)) {
                java.lang.String customerId = this.$fragment.customerId;
                inputCustomerId = customerId == null ? null : customerId;
            } else {
                inputCustomerId = this.$fragment.getCardBalanceViewModel().getSessionKey();
            }
            SharedPreferencesExtKt.writeString(cardBalanceViewModel.repository.userPrefs.prefs, "inputCustomerId", inputCustomerId);
            Response loggedResponse = (Response) ((UiState.Success) uiState).value;
            Log.d("CCMS", java.lang.String.valueOf(loggedResponse != null ? (CardBalancePaymentResponse) loggedResponse.getData() : null));
            Log.d("CCMS", hash);
            CardBalanceFragment cardBalanceFragment2 = this.$fragment;
            java.lang.String reference = this.$reference;
            java.lang.String gateway = this.$gateway;
            java.lang.String amount = this.$amount;
            Response response3 = (Response) ((UiState.Success) uiState).value;
            // Null when the response or its data is missing; it is passed on to
            // PaymentResponseHandler as it is.
            CardBalancePaymentResponse cardBalancePaymentResponse = response3 != null ? (CardBalancePaymentResponse) response3.getData() : null;
            CardBalanceViewModel cardBalanceViewModel2 = cardBalanceFragment2.getCardBalanceViewModel();
            java.lang.String customerId = cardBalanceFragment2.customerId;
            if (customerId == null) {
                customerId = null;
            }
            // The coroutine posts to this LiveData and the observer below reads it, so both must
            // share this one instance.
            MutableLiveData createLiveData = CardBalanceLiveDataKt.createLiveData(cardBalanceViewModel2);
            // Copies are needed because orderId and customerId are reassigned above, and a Java
            // lambda can capture only effectively final locals.
            final java.lang.String statusOrderId = orderId, statusCustomerId = customerId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(cardBalanceViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MobileRechargeStatusCoroutineKt.mobileRechargeStatusCoroutine(cardBalanceViewModel2, createLiveData, statusOrderId, reference, amount, statusCustomerId, continuation));
            LifecycleExtensionsKt.observe(cardBalanceFragment2, createLiveData, new PaymentResponseHandler(cardBalanceFragment2, cardBalancePaymentResponse, amount, gateway));
        }
        return Unit.INSTANCE;
    }
}
