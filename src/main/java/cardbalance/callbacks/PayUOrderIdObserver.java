/*
 * Handles the result of the PayU order-id request and, for payment mode "12", chains into the
 * payment-initiation request. Message and Failure states hide the loader and show their message,
 * falling back to a generic retry string when null. On success the first
 * PayUGenerateOrderIdResponse in the response list is passed, with the fragment's customer id, to
 * payUPaymentCoroutine on the view model's scope; that coroutine receives a fresh MutableLiveData,
 * which PayUCheckoutObserver then watches under the fragment's lifecycle.
 */
package cardbalance.callbacks;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.PayUGenerateOrderIdResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import extensions.LifecycleExtensionsKt;

import java.util.Collection;
import java.util.List;

public final class PayUOrderIdObserver extends Lambda implements Function1 {
    /**
     * Fragment providing the view model, customer id, loader and dialogs.
     */
    public final CardBalanceFragment fragment;
    /**
     * Compared against "12" to decide whether the PayU initiation step follows.
     */
    public final String paymentMode;

    public PayUOrderIdObserver(CardBalanceFragment cardBalanceFragment, String paymentMode) {
        super(1);
        this.fragment = cardBalanceFragment;
        this.paymentMode = paymentMode;
    }

    @Override
    public Object invoke(Object uiState) {
        UiState it = (UiState) uiState;
        // Only the error branches hide the loader here; on success it stays visible while the
        // chained request runs, and PayUCheckoutObserver hides it when that request's state
        // arrives.
        if (it instanceof UiState.Message) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) it).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogEleven.INSTANCE);
            }
        } else if (it instanceof UiState.Failure) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) it).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogThirteen.INSTANCE);
            }
        } else if (it instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) it;
            Response response = (Response) success.value;
            Collection data;
            // A null response, null data or an empty list is ignored, so nothing further happens.
            if (response != null && (data = (List) response.getData()) != null && !data.isEmpty()) {
                // Only the first element of the list is used; any others are ignored.
                PayUGenerateOrderIdResponse payUGenerateOrderIdResponse = (PayUGenerateOrderIdResponse) ((List) ((Response) success.value).getData()).get(0);
                // For any other payment mode a successful order id leads to no further step.
                if (Intrinsics.areEqual(this.paymentMode, "12")) {
                    CardBalanceFragment cardBalanceFragment = this.fragment;
                    CardBalanceViewModel cardBalanceViewModel = cardBalanceFragment.getCardBalanceViewModel();
                    String customerId = cardBalanceFragment.customerId;
                    if (customerId == null) {
                        customerId = null;
                    }
                    // A new live data per request keeps each observer bound to its own request's
                    // result.
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    final String orderCustomerId = customerId;
                    // The lambda captures orderCustomerId because lambdas may only capture
                    // effectively final locals; running in viewModelScope ties the coroutine to
                    // the view model's lifetime rather than the fragment's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(cardBalanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PayUPaymentCoroutineKt.payUPaymentCoroutine(cardBalanceViewModel, mutableLiveData, payUGenerateOrderIdResponse, orderCustomerId, continuation));
                    // Observing with the fragment as lifecycle owner stops delivery once the
                    // fragment is destroyed.
                    LifecycleExtensionsKt.observe(cardBalanceFragment, mutableLiveData, new PayUCheckoutObserver(cardBalanceFragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
