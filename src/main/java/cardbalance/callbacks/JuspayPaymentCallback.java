/*
 * Maps JSON events from the payment SDK to fragment actions by their "event" field. "hide_loader"
 * only hides the loader. "process_result" hides it, then branches on the error flag and the
 * payload status. Any other event is only logged. A charged status without error, or an
 * authorizing or api_failure status with error, requests a recharge. Backpressed or user_aborted
 * with error reports the abort through the view model and observes the result.
 */
package cardbalance.callbacks;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import extensions.LifecycleExtensionsKt;
import app.state.UiState;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Handles payment SDK events for CardBalanceFragment, retrying or reporting the recharge that is
 * stored in orderId.
 */
public final class JuspayPaymentCallback extends HyperPaymentsCallbackAdapter {
    public final CardBalanceFragment fragment;

    public JuspayPaymentCallback(CardBalanceFragment cardBalanceFragment) {
        this.fragment = cardBalanceFragment;
    }

    @Override
    public void onEvent(JSONObject jSONObject, JuspayResponseHandler juspayResponseHandler) throws JSONException {
        Timber.Forest forest = Timber.Forest;
        forest.tag(this.fragment.TAG);
        forest.d("responsePayload: " + jSONObject, new java.lang.Object[0]);
        // getString throws JSONException when "event" is missing, which is why the method declares
        // it.
        java.lang.String eventName = jSONObject.getString("event");
        if (Intrinsics.areEqual(eventName, "hide_loader")) {
            this.fragment.hideBaseLoader();
            return;
        }
        if (Intrinsics.areEqual(eventName, "process_result")) {
            this.fragment.hideBaseLoader();
            boolean hasError = jSONObject.optBoolean("error");
            java.lang.String errorMessage = jSONObject.optString("errorMessage");
            // A process_result event must carry a payload object, because optJSONObject returns
            // null when it is absent.
            java.lang.String status = jSONObject.optJSONObject("payload").optString("status");
            // Without an error only "charged" leads to an action; for example, "pending" with
            // error false does nothing more.
            if (!hasError) {
                if (Intrinsics.areEqual(status, "charged")) {
                    CardBalanceFragment.requestRecharge(this.fragment, this.fragment.orderId);
                    return;
                }
                return;
            }
            if (Arrays.asList("backpressed", "user_aborted").contains(status)) {
                CardBalanceFragment cardBalanceFragment = this.fragment;
                java.lang.String orderId = cardBalanceFragment.orderId;
                // The whole event JSON is sent as text, together with errorMessage, so the abort
                // call carries the SDK's full report.
                java.lang.String eventText = jSONObject.toString();
                cardBalanceFragment.showBaseLoader();
                CardBalanceViewModel cardBalanceViewModel = cardBalanceFragment.getCardBalanceViewModel();
                cardBalanceViewModel.getClass();
                // A fresh LiveData for each abort, written by the coroutine and read by
                // PaytmRechargeResultObserver.
                MutableLiveData<UiState<Response<PaytmRechargeResponse>>> liveData = new MutableLiveData<>();
                BuildersKt.launch(ViewModelKt.getViewModelScope(cardBalanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> JuspayAbortedApiCallContinuationKt.juspayAbortedApiCall(liveData, cardBalanceViewModel, orderId, errorMessage, eventText, continuation));
                LifecycleExtensionsKt.observe(cardBalanceFragment, liveData, new PaytmRechargeResultObserver(cardBalanceFragment));
                return;
            }
            // Other error statuses, such as "failed", end here with the loader hidden and nothing
            // else done.
            if (Arrays.asList("authorizing", "api_failure").contains(status)) {
                CardBalanceFragment.requestRecharge(this.fragment, this.fragment.orderId);
            }
        }
    }
}
