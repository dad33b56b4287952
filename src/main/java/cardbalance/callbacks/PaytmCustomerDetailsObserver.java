/*
 * Error states (Message and Failure) hide the loader and show their message in an information
 * dialog on the attached activity, substituting a generic retry string for a null message. A
 * successful, non-empty list response supplies its first PaytmCustomerDetailsResponse: the
 * keyboard is hidden, paytmPaymentInitiationCoroutine is launched on the view model's scope with
 * the fragment's customer id, and its results flow through a fresh MutableLiveData into
 * PaytmRechargeStarter. The loader is left shown on success so it covers the chained request.
 */
package cardbalance.callbacks;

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
import com.pelnonor.viewers.cardbalance.recharge.PaytmCustomerDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import extensions.LifecycleExtensionsKt;

import java.util.Collection;
import java.util.List;

/**
 * Observes the Paytm customer-details lookup and, when details arrive, starts the Paytm payment
 * initiation for the recharge amount.
 */
public final class PaytmCustomerDetailsObserver extends Lambda implements Function1 {
    /**
     * Fragment that owns the view model, customer id, loader and dialogs for this flow.
     */
    public final CardBalanceFragment fragment;
    /**
     * Recharge amount kept as a String and forwarded unchanged to PaytmRechargeStarter.
     */
    public final String rechargeAmount;

    public PaytmCustomerDetailsObserver(CardBalanceFragment cardBalanceFragment, String rechargeAmount) {
        super(1);
        this.fragment = cardBalanceFragment;
        this.rechargeAmount = rechargeAmount;
    }

    @Override
    public Object invoke(Object uiState) {
        UiState it = (UiState) uiState;
        // Message and Failure are handled alike, differing only in where the text comes from and
        // which dismiss action is used.
        if (it instanceof UiState.Message) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // A null message is replaced by the generic retry string so the dialog never shows
                // empty text.
                String message = ((UiState.Message) it).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogOne.INSTANCE);
            }
        } else if (it instanceof UiState.Failure) {
            this.fragment.hideBaseLoader();
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) it).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogThree.INSTANCE);
            }
        } else if (it instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) it;
            Response response = (Response) success.value;
            Collection data;
            // A null response, null data or an empty list ends here silently with the loader still
            // shown.
            if (response != null && (data = (List) response.getData()) != null && !data.isEmpty()) {
                // Only the first customer-details entry is sent on to payment initiation.
                PaytmCustomerDetailsResponse payTMCustomerDetails = (PaytmCustomerDetailsResponse) ((List) ((Response) success.value).getData()).get(0);
                CardBalanceFragment cardBalanceFragment = this.fragment;
                String rechargeAmount = this.rechargeAmount;
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by the time this state arrives.
                CommonUtilsKt.hideKeyboardFrom(cardBalanceFragment.requireActivity(), null);
                CardBalanceViewModel cardBalanceViewModel = cardBalanceFragment.getCardBalanceViewModel();
                String customerId = cardBalanceFragment.customerId;
                if (customerId == null) {
                    customerId = null;
                }
                // A fresh live data per lookup means the new observer sees only this initiation's
                // results.
                MutableLiveData mutableLiveData = new MutableLiveData();
                final String orderCustomerId = customerId;
                // The reassigned customerId is copied into a final local because the coroutine
                // lambda may capture only effectively final variables.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cardBalanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaytmPaymentInitiationCoroutineKt.paytmPaymentInitiationCoroutine(cardBalanceViewModel, mutableLiveData, payTMCustomerDetails, orderCustomerId, continuation));
                // The observer is tied to the fragment's lifecycle and carries the recharge amount on
                // to the recharge step.
                LifecycleExtensionsKt.observe(cardBalanceFragment, mutableLiveData, new PaytmRechargeStarter(cardBalanceFragment, rechargeAmount));
            }
        }
        return Unit.INSTANCE;
    }
}
