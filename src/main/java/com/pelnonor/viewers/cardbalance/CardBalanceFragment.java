/*
 * Shows a customer's balance and runs recharge payments through the Juspay and Paytm SDKs.
 * onCreate resolves the login type and customer id from the arguments, onStart creates and
 * initiates a Juspay HyperServiceHolder with a JSON payload built from stored preferences, and
 * onViewCreated binds the layout, posts the balance request and observes its LiveData plus the
 * view model's updateEvent. CardBalanceViewModel lives in the activity's store, while
 * HomeViewModel is scoped to this fragment through the Owner providers. Payment outcomes and
 * errors are reported by setting a (ResultStatus, message) pair on the view model's
 * transactionEvent.
 */
package com.pelnonor.viewers.cardbalance;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import androidx.databinding.DataBindingUtil;
import app.cards.ui.ViewLimitCardsCallback;
import android.text.TextUtils;
import app.databinding.CardBalanceBinding;
import app.dialogs.CommonUtilsKt;
import app.drawables.PaymentActivityListener;
import app.prefs.UserPrefs;
import repository.BaseRepository;
import app.state.UiState;
import app.state2.ResultStatus;
import extensions.LifecycleExtensionsKt;

import cardbalance.callbacks.BalanceResultHandler;
import cardbalance.callbacks.RechargeClickHandler;
import cardbalance.callbacks.CardBalanceFragmentBase;
import cardbalance.callbacks.CardRechargeResultHandler;
import cardbalance.callbacks.JusPayApiResponseContinuationKt;
import cardbalance.callbacks.JuspayPaymentCallback;
import cardbalance.callbacks.PaytmCallback;
import cardbalance.callbacks.PostResultCallback;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.TransactionManager;

import app.home.requests.TokenAwareJsonCallback;

import in.juspay.hyperinteg.HyperServiceHolder;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class CardBalanceFragment extends CardBalanceFragmentBase implements ViewLimitCardsCallback, PaymentActivityListener {
    /**
     * Set to 0 in the static initializer and never changed.
     */
    public static final int $stable;
    /**
     * Assigned in onViewCreated; reading it earlier gives null.
     */
    public CardBalanceBinding binding;
    /**
     * Never null after onCreate, and empty when the LoginType argument is absent; a non-empty
     * value makes the balance request send customerId.
     */
    public String loginType;
    /**
     * The CustomerID argument, or the view model's session key when that argument is missing.
     */
    public String customerId;
    /**
     * Replaced on every onStart; stays null if no activity was attached then, and initiate is
     * skipped in that case.
     */
    public HyperServiceHolder hyperServiceHolder;
    /**
     * Backs _$_findCachedViewById; cleared in onDestroyView so views from a destroyed hierarchy
     * are not handed out again.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    public String orderId = "";

    /**
     * HomeViewModel, resolved on its first getValue from this fragment's own ViewModelStore.
     */
    public final Lazy homeViewModel;

    /**
     * CardBalanceViewModel in the activity's ViewModelStore, so every activity-scoped request for
     * this class gets the same instance.
     */
    public final Lazy cardBalanceViewModel;

    public final String TAG;

    static {
        $stable = 0;
    }

    /** Presenter passed to the layout's data binding. */
    public final class BindingCallback {
        /**
         * Lets layout expressions reach the enclosing fragment through the presenter.
         */
        public final CardBalanceFragment fragment = CardBalanceFragment.this;
    }

    /**
     * Shows the loader, then passes a fresh LiveData to jusPayApiResponse and observes it with
     * CardRechargeResultHandler; each call adds a new LiveData and observer bound to this
     * fragment's lifecycle.
     */
    public static final void requestRecharge(CardBalanceFragment cardBalanceFragment, String orderId) {
        cardBalanceFragment.showBaseLoader();
        CardBalanceViewModel cardBalanceViewModel = cardBalanceFragment.getCardBalanceViewModel();
        Objects.requireNonNull(cardBalanceViewModel);
        MutableLiveData<UiState<Response<PaytmRechargeResponse>>> mutableLiveData = new MutableLiveData<>();
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when this view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(cardBalanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> JusPayApiResponseContinuationKt.jusPayApiResponse(mutableLiveData, cardBalanceViewModel, orderId, continuation));
        LifecycleExtensionsKt.observe(cardBalanceFragment, mutableLiveData, new CardRechargeResultHandler(cardBalanceFragment));
    }

    /**
     * Throws MalformedURLException when responseUrl is not an absolute URL. Null arguments are not
     * handled.
     */
    public static final void startPaytmPayment(CardBalanceFragment cardBalanceFragment, String orderId, String mid, String txnToken, String amount, String responseUrl, String callbackUrl) throws MalformedURLException {
        String formattedAmount;
        // Formats with the US symbol set so the separator is always a dot: "150" gives "150.00",
        // "99.999" rounds to "100.00", and "" or "abc" both give "0.00".
        try {
            if (amount.length() == 0) {
                formattedAmount = "0.00";
            } else {
                formattedAmount = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(amount));
            }
        } catch (NumberFormatException unused) {
            formattedAmount = "0.00";
        }
        // PaytmCallback, holding this fragment, is the callback the SDK reports this transaction
        // to.
        TransactionManager transactionManager = new TransactionManager(new PaytmOrder(orderId, mid, txnToken, formattedAmount, callbackUrl), new PaytmCallback(cardBalanceFragment));
        // With app invoke turned off, the SDK does not switch to an installed Paytm app.
        transactionManager.setAppInvokeEnabled(false);
        // The URL is parsed before startTransaction, so a malformed responseUrl stops the method
        // before any transaction starts.
        URL url = new URL(responseUrl);
        // Keeps only the scheme and host of responseUrl; its path, query and any port are dropped,
        // and the fixed showPaymentPage path is appended.
        transactionManager.setShowPaymentUrl(url.getProtocol() + "://" + url.getHost() + "/theia/api/v1/showPaymentPage");
        // 200 is the request code this transaction is started with.
        transactionManager.startTransaction(cardBalanceFragment.getActivity(), 200);
    }

    /**
     * Only builds lazies; neither view model exists until its getValue is first called.
     */
    public CardBalanceFragment() {
        super(R.layout.fragment_card_balance);
        // FragmentProvider returns this fragment and OwnerProvider casts it, so HomeViewModel's
        // owner is the fragment itself; NONE skips locking, so this lazy must be read from one
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        this.homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy), new OwnerCreationExtrasProvider(null, ownerLazy));
        // Every provider here calls requireActivity, so the first getValue must happen while the
        // fragment is attached.
        this.cardBalanceViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CardBalanceViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new ActivityCreationExtrasProvider(null, this));
        this.TAG = "CardBalanceFragment";
    }

    public final CardBalanceViewModel getCardBalanceViewModel() {
        return (CardBalanceViewModel) this.cardBalanceViewModel.getValue();
    }

    @Override
    public void onCardsResult(int position, ViewLimitCardsResponse data) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        String loginType;
        String customerIdArgument;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String customerId = null;
        if (arguments != null) {
            loginType = arguments.getString("LoginType");
        } else {
            loginType = null;
        }
        // An absent argument bundle or LoginType key leaves null, which is stored as "".
        if (loginType == null) {
            loginType = "";
        }
        this.loginType = loginType;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            customerIdArgument = arguments2.getString("CustomerID");
        } else {
            customerIdArgument = null;
        }
        if (customerIdArgument != null) {
            customerId = customerIdArgument;
        } else {
            // Reading the session key forces the activity-scoped view model to be created already
            // in onCreate.
            customerId = getCardBalanceViewModel().getSessionKey();
        }
        this.customerId = customerId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.findViewCache.clear();
    }

    /**
     * Runs on every start, so each start builds a new HyperServiceHolder and sends a new initiate
     * request with a fresh random requestId.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            FragmentActivity activity = getActivity();
            HyperServiceHolder hyperServiceHolder = null;
            if (activity != null) {
                hyperServiceHolder = new HyperServiceHolder(activity);
            }
            this.hyperServiceHolder = hyperServiceHolder;
            if (hyperServiceHolder != null) {
                // The callback is attached before initiate is called below.
                hyperServiceHolder.setCallback(new JuspayPaymentCallback(this));
            }
            CardBalanceViewModel viewModel = getCardBalanceViewModel();
            Objects.requireNonNull(viewModel);
            // Request shape: requestId (a random UUID), service, and a payload holding action
            // "initiate", merchantId, clientId and environment "production".
            JSONObject baseRequestJson = new JSONObject();
            baseRequestJson.put("requestId", UUID.randomUUID().toString());
            baseRequestJson.put("service", "in.juspay.hyperpay");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("action", "initiate");
            SharedPreferences sharedPreferences = ((UserPrefs) viewModel.repository.userPrefs).prefs;
            String storedClientId = "";
            String merchantId = sharedPreferences.getString("juspayMerchantID", "");
            if (merchantId == null) {
                merchantId = "";
            }
            // A missing, null or empty stored merchant id falls back to "hpcl".
            if (merchantId.length() == 0) {
                merchantId = "hpcl";
            }
            jSONObject.put("merchantId", merchantId);
            String clientId = ((UserPrefs) viewModel.repository.userPrefs).prefs.getString("juspayClientID", "");
            if (clientId == null) {
                clientId = "";
            }
            // Same rule for client id: a stored "abc" stays "abc", while a stored "" leaves
            // storedClientId empty, so clientId becomes "hpcl".
            if (clientId.length() != 0) {
                storedClientId = clientId;
            }
            if (storedClientId.length() == 0) {
                clientId = "hpcl";
            }
            jSONObject.put("clientId", clientId);
            jSONObject.put("environment", "production");
            baseRequestJson.put("payload", jSONObject);
            HyperServiceHolder hyperServiceHolder2 = this.hyperServiceHolder;
            if (hyperServiceHolder2 != null) {
                hyperServiceHolder2.initiate(baseRequestJson);
            }
        } catch (Throwable th2) {
            // JSONException from put is checked; rethrow lets it propagate unchanged from a method
            // that cannot declare it.
            throw rethrow(th2);
        }
    }

    @Override
    public void onTransactionResponse(Bundle bundle) {
        // Only an order that the verification reports as "Success" posts SUCCESS; a failed, pending
        // or unverified one posts ERROR with the verification's description or the payment's error.
        String status = bundle != null ? bundle.getString("verified_order_status") : null;
        // Case is ignored, so "SUCCESS" or "success" also counts.
        if ("Success".equalsIgnoreCase(status)) {
            getCardBalanceViewModel().transactionEvent.setValue(new Pair<>(ResultStatus.SUCCESS, ""));
        } else {
            // The error value is only the default, so verified_order_status_desc wins when it is
            // present and non-null; a null bundle goes straight to the generic string.
            String message = bundle != null ? bundle.getString("verified_order_status_desc", bundle.getString("error")) : null;
            if (message == null) {
                message = getString(R.string.something_went_wrong_try_again);
            }
            getCardBalanceViewModel().transactionEvent.setValue(new Pair<>(ResultStatus.ERROR, message));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            super.onViewCreated(view, bundle);
            // DataBindingUtil.bind below looks the layout up in the app's DataBinderMapper.
            // The binding must exist before setPresenter and the button visibility below, which
            // both dereference it.
            this.binding = DataBindingUtil.bind(view);
            this.binding.setPresenter(new BindingCallback());
            String loginType = this.loginType;
            if (loginType == null) {
                loginType = null;
            }
            String customerId = this.customerId;
            if (customerId == null) {
                customerId = null;
            }
            CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
            // The loader is shown before the request is enqueued; BalanceResultHandler below
            // observes the outcome.
            showBaseLoader();
            CardBalanceViewModel viewModel = getCardBalanceViewModel();
            Objects.requireNonNull(viewModel);
            MutableLiveData<Pair<JSONObject, String>> mutableLiveData = new MutableLiveData<>();
            BaseRepository repository = viewModel.repository;
            PostResultCallback postResultCallback = new PostResultCallback(mutableLiveData);
            ApiService apiService = repository.apiService;
            RequestBody.Companion companion = RequestBody.Companion;
            JSONObject baseRequestJson = repository.createJsonObject();
            // With a non-empty loginType the CustomerID from onCreate is sent; otherwise the
            // repository's customer id is used, so a loginType of "" ignores any CustomerID
            // argument.
            if (!TextUtils.isEmpty(loginType)) {
                baseRequestJson.put("CustomerID", customerId);
            } else {
                baseRequestJson.put("CustomerID", repository.getCustomerId());
            }
            // Enqueued asynchronously; TokenAwareJsonCallback wraps PostResultCallback, which was
            // built around the LiveData observed next.
            apiService.getCustomerBalanceInfo(companion.create(baseRequestJson.toString(), MediaType.Companion.get("application/json; charset=utf-8"))).enqueue(new TokenAwareJsonCallback(postResultCallback));
            LifecycleExtensionsKt.observe(this, mutableLiveData, new BalanceResultHandler(this));
            // RechargeClickHandler handles updateEvent of the activity-scoped view model, observed
            // with this fragment's lifecycle.
            LifecycleExtensionsKt.observe(this, getCardBalanceViewModel().updateEvent, new RechargeClickHandler(this));
            // The button is GONE when the home view model holds a secret key, and VISIBLE
            // otherwise.
            if (!TextUtils.isEmpty(((HomeViewModel) this.homeViewModel.getValue()).getSecretKey())) {
                this.binding.rechargeButton.setVisibility(View.GONE);
            } else {
                this.binding.rechargeButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th2) {
            // A checked JSONException from put leaves through rethrow unwrapped.
            throw rethrow(th2);
        }
    }

    @Override
    public void showError(String message) {
        // A null message becomes the generic retry string; the ERROR pair is posted even when the
        // fragment is detached, but the dialog needs an activity.
        if (message == null) {
            message = getString(R.string.something_went_wrong_try_again);
        }
        getCardBalanceViewModel().transactionEvent.setValue(new Pair<>(ResultStatus.ERROR, message));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CommonUtilsKt.showInformationDialog(activity, message, DismissErrorDialog.INSTANCE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Same flow as showError; only the dialog's dismiss lambda, DismissMessageDialog, differs.
        if (message == null) {
            message = getString(R.string.something_went_wrong_try_again);
        }
        getCardBalanceViewModel().transactionEvent.setValue(new Pair<>(ResultStatus.ERROR, message));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CommonUtilsKt.showInformationDialog(activity, message, DismissMessageDialog.INSTANCE);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Empties the view cache, just as onDestroyView does.
        this.findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Checks the cache first, then the root view. Only non-null lookups are cached, so a
        // missing id is searched again on every call, and no root view yields null.
        Map<Integer, View> map = this.findViewCache;
        View view = map.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
