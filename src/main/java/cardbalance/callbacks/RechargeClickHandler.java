/*
 * Turns a recharge request, given as a triple of gateway name, amount text and reference, into the
 * matching payment start-up. The amount is parsed and checked against the view model's minimum,
 * and below it a threshold dialog is shown. At or above it, PaymentGateways.codeOf picks one of
 * five branches by the gateway's code. Each branch shows the loader, launches a request coroutine
 * in the view model scope that fills a fresh LiveData, and observes it from the fragment with a
 * handler for the next step. A null triple or an unmatched code does nothing.
 */
package cardbalance.callbacks;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.utility.custom.SingleLiveEvent;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import app.dialogs.CommonUtilsKt;
import kotlin.jvm.functions.Function1;
import gateway.PaymentGateways;
import kotlin.jvm.internal.Lambda;
import extensions.LifecycleExtensionsKt;
import app.state.UiState;
import app.state2.ResultStatus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handles the click triggered when the user wants to recharge.
 */
public final class RechargeClickHandler extends Lambda<Unit> implements Function1<Triple<String, String, String>, Unit>
{
    /**
     * Supplies the view model, customer ID, loader, activity and lifecycle owner used by every
     * branch.
     */
    public final CardBalanceFragment fragment;
    
    /**
     * Creates a new handler.
     *
     * @param fragment Parent fragment; never {@code null}.
     */
    public RechargeClickHandler(CardBalanceFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }
    
    // from Function1<Triple<String, String, String>, Unit>
    
    @Override
    public Unit invoke(Triple<String, String, String> recharge)
    {
        // A null triple skips everything and just returns Unit.
        if (recharge != null) {
            CardBalanceViewModel model = fragment.getCardBalanceViewModel();
            String amountText = recharge.getSecond();
            double amount;
            try {
                // Empty text counts as 0.0, and unparsable text such as "12a" also falls back to
                // 0.0 through the catch below.
                if (amountText.length() != 0) {
                    amount = Double.parseDouble(amountText);
                } else {
                    amount = 0.0;
                }
            } catch (NumberFormatException e) {
                amount = 0.0;
            }
            
            // The minimum itself passes, since the difference is then 0.0. For example, with a
            // minimum of 50, "49.5" gives -0.5 and shows the threshold dialog, while "50"
            // proceeds.
            if (amount - model.getMinimumRechargeAmount() >= 0.0) {
                PaymentGateways gateways = PaymentGateways.INSTANCE;
                // Gateway code 12 fetches an order ID from the customer ID and the raw amount
                // text; the observer receives the gateway name for the next step.
                if (gateways.codeOf(recharge.getFirst()) == 12) {
                    String gateway = recharge.getFirst();
                    String rechargeAmount = recharge.getSecond();
                    fragment.showBaseLoader();
                    CardBalanceViewModel viewModel = fragment.getCardBalanceViewModel();
                    String customerId = fragment.customerId;
                    MutableLiveData data = new MutableLiveData();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> PayUOrderIdFetchKt.payUOrderIdFetch(data, viewModel, customerId, rechargeAmount, continuation));
                    LifecycleExtensionsKt.observe(fragment, data, new PayUOrderIdObserver(fragment, gateway));
                } else if (gateways.codeOf(recharge.getFirst()) == 13) {
                    String gateway = recharge.getFirst();
                    String rechargeAmount = recharge.getSecond();
                    String reference = recharge.getThird();
                    // The amount defaults to "0.00" so that empty or unparsable text leads to the
                    // amount-required dialog below.
                    String formattedAmount = "0.00";
                    try {
                        if (rechargeAmount.length() != 0) {
                            // US symbols keep '.' as the decimal separator, which the parse below
                            // needs; a locale using ',' would produce "250,00", and
                            // Double.parseDouble rejects that. Two decimals are kept, so "250"
                            // becomes "250.00" and "99.999" rounds to "100.00".
                            formattedAmount = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(rechargeAmount));
                        }
                    } catch (NumberFormatException e) {
                        // an unparsable amount stays at zero
                    }
                    // Values that round to zero, such as "0.001" becoming "0.00", are treated as
                    // no amount.
                    if (Double.parseDouble(formattedAmount) == 0.0) {
                        fragment.hideBaseLoader();
                        CommonUtilsKt.showInformationDialog(fragment.requireActivity(),
                                fragment.getString(R.string.amount_is_required), DismissAmountRequiredDialog.INSTANCE);
                    } else {
                        fragment.showBaseLoader();
                        // transactionEvent is marked LOADING with an empty message before the
                        // request; setValue requires the main thread.
                        fragment.getCardBalanceViewModel().transactionEvent.setValue(new Pair<>(ResultStatus.LOADING, ""));
                        Date time = Calendar.getInstance().getTime();
                        CardBalanceViewModel viewModel = fragment.getCardBalanceViewModel();
                        // The timestamp uses the device's default locale and is sent with the
                        // fixed currency "INR".
                        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss a", Locale.getDefault()).format(time);
                        String customerId = fragment.customerId;
                        String finalAmount = formattedAmount;
                        MutableLiveData data = new MutableLiveData();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> HdfcMobilePaymentKt.hdfcMobilePayment(data, viewModel, finalAmount, gateway, "INR", date, customerId, continuation));
                        // The handler gets the reference and the formatted amount, not the raw
                        // amount text.
                        LifecycleExtensionsKt.observe(fragment, data,
                                new CardBalanceResultHandler(fragment, reference, gateway, formattedAmount));
                    }
                } else if (gateways.codeOf(recharge.getFirst()) == 14) {
                    // Gateway code 14 fetches an order ID from the amount alone;
                    // OrderIdResponseHandler then starts payment initiation.
                    String rechargeAmount = recharge.getSecond();
                    CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
                    fragment.showBaseLoader();
                    CardBalanceViewModel viewModel = fragment.getCardBalanceViewModel();
                    MutableLiveData<UiState<Response<List<IMSLGenerateOrderIdResponse>>>> data = new MutableLiveData<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ImslOrderIdFetchKt.imslOrderIdFetch(data, viewModel, rechargeAmount, continuation));
                    LifecycleExtensionsKt.observe(fragment, data, new OrderIdResponseHandler(fragment));
                } else if (gateways.codeOf(recharge.getFirst()) == 53) {
                    // Gateway code 53 requests customer details; the observer keeps the raw amount
                    // text for the payment it starts.
                    String rechargeAmount = recharge.getSecond();
                    String gateway = recharge.getFirst();
                    CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
                    fragment.showBaseLoader();
                    CardBalanceViewModel viewModel = fragment.getCardBalanceViewModel();
                    String customerId = fragment.customerId;
                    MutableLiveData data = new MutableLiveData();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> PaytmCustomerDetailsCoroutineKt.paytmCustomerDetailsCoroutine(viewModel, data, rechargeAmount, gateway, customerId, continuation));
                    LifecycleExtensionsKt.observe(fragment, data, new PaytmCustomerDetailsObserver(fragment, rechargeAmount));
                } else if (gateways.codeOf(recharge.getFirst()) == 267) {
                    // Gateway code 267 initiates payment with the customer ID and amount text.
                    String rechargeAmount = recharge.getSecond();
                    CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
                    fragment.showBaseLoader();
                    CardBalanceViewModel viewModel = fragment.getCardBalanceViewModel();
                    String customerId = fragment.customerId;
                    // This branch delivers its result through a SingleLiveEvent rather than a
                    // plain MutableLiveData.
                    SingleLiveEvent<UiState<Response<Map<String, Object>>>> event = new SingleLiveEvent<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> InitPaymentForJusPayContinuationKt.initPaymentForJusPay(event, viewModel, customerId, rechargeAmount, continuation));
                    LifecycleExtensionsKt.observe(fragment, event, new CardBalanceResultObserver(fragment));
                }
            } else {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The minimum is inserted with String.valueOf, so a minimum of 50 appears as
                    // "50.0".
                    CommonUtilsKt.showInformationDialog(activity,
                            fragment.getString(R.string.amount_greater_than_threshold,
                            String.valueOf(fragment.getCardBalanceViewModel().getMinimumRechargeAmount())),
                            DismissThresholdDialog.INSTANCE);
                }
            }
        }
        
        return Unit.INSTANCE;
    }
}
