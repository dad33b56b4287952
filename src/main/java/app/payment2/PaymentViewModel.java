/*
 * Checks a merchant order, points the shared API URL constants at the chosen environment, and
 * starts the merchant-settings request, all from the constructor. The constructor shows a progress
 * dialog and checks the order fields in a fixed order. It reports the first missing or bad field
 * through the activity callback and dismisses the dialog on failure. On success the response is
 * mapped by SettingsFunction, flat-mapped by OnNextHandler and handed to SuccessConsumer or
 * ErrorConsumer, with the subscription held until release().
 */
package app.payment2;

import io.reactivex.internal.functions.ObjectHelper;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import io.reactivex.internal.functions.Functions;

import app.analytics.ApiConstants;

import app.drawables.PaymentActivityListener;


import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.AvenueStandardInstructions;

import results.ErrorConsumer;

import app.progress.ProgressDialog2;

import io.reactivex.android.schedulers.AndroidSchedulers;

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

import io.reactivex.internal.fuseable.ScalarCallable;

import mappers.SettingsFunction;

import app.network.ApiClient;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import results.SuccessConsumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class PaymentViewModel extends ViewModel {
    public Context context;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProgressDialog2 progressDialog;
    public PaymentActivityListener callback;

    public String pendingMessage = "";

    public String paymentOption = "";

    /**
     * The context must be both a FragmentActivity, whose fragment manager hosts the dialog, and a
     * PaymentActivityListener; otherwise a cast below throws ClassCastException.
     */
    public PaymentViewModel(Context context, Class classListener, AvenueOrder order) {
        this.context = context;

        if (this.progressDialog == null) {
            progressDialog = new ProgressDialog2();
            progressDialog.setCancelable(false);
            progressDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "progress_dialog");
        } else {
            progressDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "progress_dialog");
        }

        this.callback = (PaymentActivityListener) context;


        boolean isCallToMakePayment = false;

        // Checks and the request run only when the dialog reports it is not visible; otherwise the
        // constructor ends with the dialog up and nothing requested.
        if (this.progressDialog != null && !this.progressDialog.isVisible()) {
            isCallToMakePayment = true;
        }

        if (isCallToMakePayment) {

            // Checks stop at the first failure, so one message is sent; an order missing both
            // accessCode and orderId reports only the access_code message.
            boolean isValidKeySet = true;
            if (order == null) {
                isValidKeySet = false;
                callback.onError("no order details found!");
            } else if (order.responseHash == null || order.responseHash.length() == 0) {
                isValidKeySet = false;
                callback.onError("responseHash not found!");
            } else if (order.accessCode == null || order.accessCode.length() <= 0) {
                isValidKeySet = false;
                callback.onError("access_code not found!");
            } else if (order.merchantId == null || order.merchantId.length() == 0) {
                isValidKeySet = false;
                callback.onError("merchant_id not found!");
            } else if (order.orderId == null || order.orderId.length() == 0) {
                isValidKeySet = false;
                callback.onError("order_id not found!");
            } else if (order.amount == null || order.amount.length() == 0) {
                isValidKeySet = false;
                callback.onError("amount not found!");
            } else if (!isValidAmount(order.amount = order.amount.replace(",", ""))) {
                isValidKeySet = false;
                callback.onError("order_amount : invalid value!");
            } else if (order.cancelUrl == null) {
                isValidKeySet = false;
                callback.onError("cancel_url not found!");
            } else if (order.redirectUrl == null) {
                isValidKeySet = false;
                callback.onError("redirect_url not found!");
            } else if (order.paymentEnvironment == null || order.paymentEnvironment.length() == 0) {
                isValidKeySet = false;
                callback.onError("payment_environment not found!");
            }

            if (!isValidKeySet) {
                dismissProgress();
            } else {
                String paymentEnv = order.paymentEnvironment;

                // These are static fields, shared by the whole process and overwritten by each new
                // instance; only the exact strings "app_local" and "app_staging" pick the first
                // two hosts, and any other value falls to the last branch.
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

                ApiConstants.transApiUrl = ApiConstants.baseUrl + "/TransCcAvenue/v2/";
                ApiConstants.initTransUrl = ApiConstants.baseUrl + "/transaction/initTrans";

                String paymentCode = order.paymentOption;
                Map<String, String> options = new HashMap<>();
                options.put("all", "ALL");
                options.put("creditcard", "OPTCRDC");
                options.put("debitcard", "OPTDBCRD");
                options.put("netbanking", "OPTNBK");
                options.put("mobilepayment", "OPTMOBP");
                options.put("upi", "OPTUPI");
                options.put("wallet", "OPTWLT");
                options.put("cashcard", "OPTCASHC");

                // Keys are lower case and lookup is case-sensitive: "upi" yields "OPTUPI", while
                // "UPI", an unlisted option or a null paymentOption leaves this field null.
                paymentOption = options.get(paymentCode);

                // The HTTP call runs on the io scheduler and its result arrives on the Android
                // main thread, so SettingsFunction and OnNextHandler run there.
                Observable observable = ApiClient.getInstance(context).apiService
                        .getMerchantSetting(ApiConstants.transApiUrl + "getMerchantSetting", order.orderId, order.tId, order.currency, order.amount, order.accessCode, order.responseHash)
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                SettingsFunction settingsFunction = new SettingsFunction(this, order, 1);
                ObservableMap mapped = new ObservableMap<>(observable, settingsFunction);
                OnNextHandler onNextHandler = new OnNextHandler(this, order);
                int bufferSize = Flowable.bufferSize();
                // verifyPositive throws IllegalArgumentException for zero or less;
                // Integer.MAX_VALUE lets any number of inner observables run at once.
                ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // Flat-maps the settings stream; a scalar source is mapped directly without a full merge.
                Observable merged;
                if ((Object) mapped instanceof ScalarCallable) {
                    Object value = ((ScalarCallable) (Object) mapped).call();
                    merged = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, (io.reactivex.functions.Function) onNextHandler);
                } else {
                    merged = new ObservableFlatMap<>(mapped, onNextHandler, false, Integer.MAX_VALUE, bufferSize);
                }
                // Completion and the subscribe hook are no-ops; the disposable is kept so
                // release() can cancel a request still in flight.
                Disposable subscriber = merged.subscribe(new SuccessConsumer(this, order, classListener), new ErrorConsumer(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                compositeDisposable.add(subscriber);
            }
        }

    }

    /**
     * dismissAllowingStateLoss lets the dismissal go ahead even after the activity has saved its
     * state.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.getShowsDialog()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns true when the instructions pass; otherwise sends one message to the callback and
     * returns false. Frequency must be exactly "FIXED" or "ONDEMAND". On success an ONDEMAND
     * instruction gets empty amount, period, periodUnit and cycles.
     */
    public final boolean validateStandingInstructions(AvenueStandardInstructions standardInstructions) {
        boolean isValid = true;
        if (standardInstructions.frequency == null || (!standardInstructions.frequency.equals("FIXED") && !standardInstructions.frequency.equals("ONDEMAND"))) {
            isValid = false;
            callback.onError("no standing instruction type found!");
        } else if (!standardInstructions.recurringFlag.equals("Y")) {
            if (standardInstructions.frequency.equals("FIXED")) {
                if (standardInstructions.reference == null || standardInstructions.reference.equals("") || standardInstructions.amount == null || standardInstructions.startDate == null || standardInstructions.startDate.trim().equals("") || standardInstructions.periodUnit == null || standardInstructions.periodUnit.equals("") || standardInstructions.period == null || standardInstructions.cycles == null) {
                    isValid = false;
                    callback.onError("Standing instructions data incomplete");
                } else if (!isValidAmount(standardInstructions.amount = standardInstructions.amount.replace(",", ""))) {
                    isValid = false;
                    callback.onError("Standing instructions invalid amount!");
                } else if (!isValidAmount(standardInstructions.period)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid frequency!");
                } else if (!isValidAmount(standardInstructions.cycles)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid bill_cycle!");
                } else if (!isValidStartDate(standardInstructions.startDate)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid start_date!");
                }
            } else if (standardInstructions.frequency.equals("ONDEMAND")) {
                if (standardInstructions.reference == null || standardInstructions.reference.equals("") || standardInstructions.startDate == null || standardInstructions.startDate.equals("")) {
                    isValid = false;
                    callback.onError("Standing instructions data incomplete");
                } else if (!isValidStartDate(standardInstructions.startDate)) {
                    isValid = false;
                    callback.onError("Standing instructions invalid start_date!");
                }
            }
        }
        if (isValid) {
            // True exactly for ONDEMAND, including when recurringFlag is "Y".
            if (!standardInstructions.frequency.equals("FIXED") && standardInstructions.frequency.equals("ONDEMAND")) {
                standardInstructions.amount = "";
                standardInstructions.period = "";
                standardInstructions.periodUnit = "";
                standardInstructions.cycles = "";
            }
            return true;
        }
        return false;
    }

    /**
     * Blank text fails before parsing; otherwise the text must parse as a double above zero.
     * "12.5" passes, "0" and "-1" fail the comparison, and "12a" fails through the caught
     * exception. A null argument throws at trim().
     */
    public final boolean isValidAmount(String s) {
        if (s.trim().equals("")) {
            return false;
        }
        try {
            double amount = Double.parseDouble(s);
            if (amount <= 0.0d) {
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * After this, dismissProgress() does nothing and the context is no longer held.
     */
    public void release() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        progressDialog = null;
        compositeDisposable = null;
        context = null;
    }

    public final boolean isValidStartDate(String strDate) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date startDate = simpleDateFormat.parse(strDate);
            Calendar getToday = Calendar.getInstance();
            getToday.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
            // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing
            // them gives midnight today in the Asia/Calcutta zone.
            getToday.set(11, 0);
            getToday.set(12, 0);
            getToday.set(13, 0);
            getToday.set(14, 0);
            // A dd-MM-yyyy date for today is not before that midnight and passes, yesterday fails,
            // and unparseable text returns false through the catch.
            if (startDate.before(getToday.getTime())) {
                return false;
            }
            return true;

        } catch (ParseException ex) {
            return false;
        }
    }
}
