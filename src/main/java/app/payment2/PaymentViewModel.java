package app.payment2;

import dagger.hilt.internal.Preconditions;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import actions.EmptyActions;

import app.analytics.ApiConstants;

import app.drawables.PaymentActivityListener;


import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.AvenueStandardInstructions;

import consumers.ErrorConsumer;

import dialog.ProgressDialog2;

import dn.a_2;

import handlers.OnNextHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import jn.d_2;

import mappers.SettingsFunction;

import network.ApiClient2;

import operators.DeferredFlowable;
import operators.EmptyFlowable;
import operators.FlatMapFlowable;
import operators.ScalarFlowable;

import results.SuccessConsumer;

import schedulers.IoSchedulers;

import subscribers.CallbackSubscriber;

/**
 * Validates an order, selects endpoints for the chosen environment and requests merchant settings,
 * reporting failures through the activity listener.
 */
public class PaymentViewModel extends ViewModel {
    public Context context;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProgressDialog2 progressDialog;
    public PaymentActivityListener callback;

    public String pendingMessage = "";

    public String paymentOption = "";

    /**
     * The context must be a FragmentActivity that also implements PaymentActivityListener, or the
     * casts below throw ClassCastException.
     */
    public PaymentViewModel(Context context, Class classListener, AvenueOrder order) {
        this.context = context;

        // progressDialog is still null during construction, so this branch always runs.
        if (this.progressDialog == null) {
            progressDialog = new ProgressDialog2();
            progressDialog.setCancelable(false);
            progressDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "progress_dialog");
        } else {
            progressDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "progress_dialog");
        }

        this.callback = (PaymentActivityListener) context;


        boolean isCallToMakePayment = false;

        // Work proceeds only while the dialog is not yet reported visible, which normally holds
        // right after show() because fragment transactions are committed asynchronously.
        if (this.progressDialog != null && !this.progressDialog.isVisible()) {
            isCallToMakePayment = true;
        }

        if (isCallToMakePayment) {

            boolean isValidKeySet = true;
            // Checks stop at the first failure so exactly one error reaches the callback.
            if (order == null) {
                isValidKeySet = false;
                callback.onError("no order details found!");
            } else if (order.a == null || order.a.length() == 0) {
                isValidKeySet = false;
                callback.onError("responseHash not found!");
            } else if (order.Y == null || order.Y.length() <= 0) {
                isValidKeySet = false;
                callback.onError("access_code not found!");
            } else if (order.e == null || order.e.length() == 0) {
                isValidKeySet = false;
                callback.onError("merchant_id not found!");
            } else if (order.c == null || order.c.length() == 0) {
                isValidKeySet = false;
                callback.onError("order_id not found!");
            } else if (order.b == null || order.b.length() == 0) {
                isValidKeySet = false;
                callback.onError("amount not found!");
            } else if (!isValidAmount(order.b = order.b.replace(",", ""))) {
                isValidKeySet = false;
                callback.onError("order_amount : invalid value!");
            } else if (order.G1 == null) {
                isValidKeySet = false;
                callback.onError("cancel_url not found!");
            } else if (order.F1 == null) {
                isValidKeySet = false;
                callback.onError("redirect_url not found!");
            } else if (order.a2 == null || order.a2.length() == 0) {
                isValidKeySet = false;
                callback.onError("payment_environment not found!");
            }

            if (!isValidKeySet) {
                dismissProgress();
            } else {
                // Any value other than the two recognised names selects the production host.
                String paymentEnv = order.a2;

                if (paymentEnv.equals("app_local")) {

                    ApiConstants.baseUrl = "https://qasecure.zenrovex.com";
                    ApiConstants.receiveUrl = ApiConstants.baseUrl + "/receive/291/";

                } else if (paymentEnv.equals("app_staging")) {

                    ApiConstants.baseUrl = "https://test.zenrovex.com";
                    ApiConstants.receiveUrl = "https://stgsecure.zenrovex.com/receive/234/";

                } else {

                    ApiConstants.baseUrl = "https://secure.zenrovex.com";
                    ApiConstants.receiveUrl = ApiConstants.baseUrl + "/receive/224/";

                }

                // Derived from whichever baseUrl was just set; these are static, so a later
                // instance with another environment overwrites them for everyone.
                ApiConstants.transApiUrl = ApiConstants.baseUrl + "/TransCcAvenue/v2/";
                ApiConstants.initTransUrl = ApiConstants.baseUrl + "/transaction/initTrans";

                String paymentCode = order.c2;
                Map<String, String> options = new HashMap<>();
                options.put("all", "ALL");
                options.put("creditcard", "OPTCRDC");
                options.put("debitcard", "OPTDBCRD");
                options.put("netbanking", "OPTNBK");
                options.put("mobilepayment", "OPTMOBP");
                options.put("upi", "OPTUPI");
                options.put("wallet", "OPTWLT");
                options.put("cashcard", "OPTCASHC");

                // An unrecognised or null code leaves paymentOption null rather than the initial
                // empty string.
                paymentOption = options.get(paymentCode);

                Observable observable = ApiClient2.getInstance(context).apiService
                        .getMerchantSetting(ApiConstants.transApiUrl + "getMerchantSetting", order.c, order.d, order.J1, order.b, order.Y, order.a)
                        .c()
                        .e(IoSchedulers.IO)
                        .b(a_2.a());
                SettingsFunction settingsFunction = new SettingsFunction(this, order, 1);
                DeferredFlowable mapped = new DeferredFlowable<>(observable, settingsFunction);
                OnNextHandler onNextHandler = new OnNextHandler(this, order);
                int bufferSize = Flowable.a;
                // Mirrors the operator's argument checks; both values are positive here, so these
                // never throw.
                Preconditions.checkPositive(Integer.MAX_VALUE, "maxConcurrency");
                Preconditions.checkPositive(bufferSize, "bufferSize");
                // Flat-maps the settings stream; a scalar source is mapped directly without a full merge.
                Observable merged;
                // A source that can yield its value immediately is mapped straight to a
                // single-value flow, and a null value yields an empty flow.
                if ((Object) mapped instanceof d_2) {
                    Object value = ((d_2) (Object) mapped).call();
                    merged = value == null ? EmptyFlowable.INSTANCE : new ScalarFlowable<>(value, onNextHandler);
                } else {
                    merged = new FlatMapFlowable<>(mapped, onNextHandler, false, Integer.MAX_VALUE, bufferSize);
                }
                CallbackSubscriber subscriber = merged.c(new SuccessConsumer(this, order, classListener), new ErrorConsumer(this, 7), EmptyActions.EMPTY_ACTION, EmptyActions.EMPTY_CONSUMER);
                // Tracked so release() can dispose the subscription.
                compositeDisposable.b(subscriber);
            }
        }

    }

    /**
     * Dismissal allowing state loss avoids an exception when the activity has already saved its
     * state.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.getShowsDialog()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Checks standing instructions by type; any failure reports one error and returns false.
     */
    public final boolean validateStandingInstructions(AvenueStandardInstructions standardInstructions) {
        boolean isValid = true;
        // Only FIXED and ONDEMAND are accepted.
        if (standardInstructions.a == null || (!standardInstructions.a.equals("FIXED") && !standardInstructions.a.equals("ONDEMAND"))) {
            isValid = false;
            callback.onError("no standing instruction type found!");
        } else if (!standardInstructions.H1.equals("Y")) {
            if (standardInstructions.a.equals("FIXED")) {
                if (standardInstructions.c == null || standardInstructions.c.equals("") || standardInstructions.d == null || standardInstructions.e == null || standardInstructions.e.trim().equals("") || standardInstructions.Y == null || standardInstructions.Y.equals("") || standardInstructions.F1 == null || standardInstructions.G1 == null) {
                    isValid = false;
                    callback.onError("Standing instructions data incomplete");
                } else if (!isValidAmount(standardInstructions.d = standardInstructions.d.replace(",", ""))) {
                    isValid = false;
                    callback.onError("Standing instructions invalid amount!");
                } else if (!isValidAmount(standardInstructions.F1)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid frequency!");
                } else if (!isValidAmount(standardInstructions.G1)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid bill_cycle!");
                } else if (!isValidStartDate(standardInstructions.e)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid start_date!");
                }
            } else if (standardInstructions.a.equals("ONDEMAND")) {
                if (standardInstructions.c == null || standardInstructions.c.equals("") || standardInstructions.e == null || standardInstructions.e.equals("")) {
                    isValid = false;
                    callback.onError("Standing instructions data incomplete");
                } else if (!isValidStartDate(standardInstructions.e)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid start_date!");
                }
            }
        }
        if (isValid) {
            // For ONDEMAND the fixed-schedule fields are blanked before acceptance.
            if (!standardInstructions.a.equals("FIXED") && standardInstructions.a.equals("ONDEMAND")) {
                standardInstructions.d = "";
                standardInstructions.F1 = "";
                standardInstructions.Y = "";
                standardInstructions.G1 = "";
            }
            return true;
        }
        return false;
    }

    /**
     * True only for text that parses as a number greater than zero; "0", "-5" and "abc" all give
     * false. A null argument throws.
     */
    public final boolean isValidAmount(String s) {
        if (s.trim().equals("")) {
            return false;
        }
        try {
            double d = Double.parseDouble(s);
            if (d <= 0.0d) {
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public void release() {
        // Skips disposal if already disposed; afterwards fields are nulled, so the instance must
        // not be reused.
        if (compositeDisposable != null && !compositeDisposable.b) {
            compositeDisposable.dispose();
        }
        progressDialog = null;
        compositeDisposable = null;
        context = null;
    }

    /**
     * Accepts dates in dd-MM-yyyy from today onwards; a past date or text that fails to parse
     * gives false.
     */
    public final boolean isValidStartDate(String strDate) {
        SimpleDateFormat simpleDateFormat;
        // Lenient parsing means a value like "32-01-2025" rolls over into the next month instead
        // of failing.
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date startDate = simpleDateFormat.parse(strDate);
            Calendar getToday = Calendar.getInstance();
            getToday.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            // Fields 11 to 14 are hour of day, minute, second and millisecond, so "today" is
            // midnight in the Asia/Calcutta zone.
            getToday.set(11, 0);
            getToday.set(12, 0);
            getToday.set(13, 0);
            getToday.set(14, 0);
            if (startDate.before(getToday.getTime())) {
                return false;
            }
            return true;

        } catch (ParseException ex) {
            return false;
        }
    }
}
