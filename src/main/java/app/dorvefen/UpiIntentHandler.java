package app.dorvefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.widgets.PayUProgressDialog;
import com.payu.upisdk.PaymentOption;

import java.util.ArrayList;
import java.util.Timer;

import app.ids.UpiSession;

import app.listeners.StringUtils;

import builders.StringBuilderUtil;

import params.ParamAppender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpiIntentHandler implements PayuNetworkAsyncTaskInterface {
    /**
     * Filled from the initiate response, these fields feed launchUpiApp and verifyTransaction, so
     * those calls need initiate to have been handled first.
     */
    public String referenceId;
    public String returnUrl;
    public String intentUri, token;
    public String amount;
    /**
     * The one pending timeout. Each launch replaces it, and a VERIFY reply cancels it.
     */
    public Timer timer;
    public String merchantVpa;
    /**
     * Chooses the verify body format. It stays false when the Context constructor is used.
     */
    public boolean isUpiIntent;
    /**
     * Created lazily and reused. After every network response it is dismissed and set back to null
     * while the activity is alive.
     */
    public PayUProgressDialog progressDialog;
    public Activity activity;
    public com.payu.upisdk.upiinterface.a resultCallback;
    public com.payu.upisdk.util.c paymentUtil;
    /**
     * The name sent with each command_request response to the session callback.
     */
    public String commandName = "payu_command";
    public final PayUAnalytics analytics;
    public String merchantName;
    public String paymentParams;

    /**
     * Only PaymentOption.UPI_INTENT counts as an intent flow here, whereas the two-argument
     * constructor also counts the TPV options. The token is stored so the verify body can carry it
     * before initiate sets a new one.
     */
    public UpiIntentHandler(Activity activity, String paymentParams, String token) {
        this.token = token;
        this.activity = activity;
        this.paymentParams = paymentParams;
        paymentUtil = new com.payu.upisdk.util.c();
        // Throws ClassCastException unless the activity implements upiinterface.a.
        resultCallback = (com.payu.upisdk.upiinterface.a)activity;
        PaymentOption paymentOption = paymentUtil.b(paymentParams);
        isUpiIntent = paymentOption == PaymentOption.UPI_INTENT;
        AnalyticsFactory analyticsFactory = new AnalyticsFactory(activity.getApplicationContext());
        analytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);

    }

    /**
     * UPI_INTENT, UPI_INTENT_TPV and TEZ_TPV all select the intent verify format. The token stays
     * null until an initiate response supplies one.
     */
    public UpiIntentHandler(Activity activity, String paymentParams) {
        this.activity = activity;
        this.paymentParams = paymentParams;
        paymentUtil = new com.payu.upisdk.util.c();
        resultCallback = (com.payu.upisdk.upiinterface.a)activity;
        PaymentOption paymentOption = paymentUtil.b(paymentParams);
        isUpiIntent = paymentOption == PaymentOption.UPI_INTENT || paymentOption == PaymentOption.UPI_INTENT_TPV
                || paymentOption == PaymentOption.TEZ_TPV;
        AnalyticsFactory analyticsFactory = new AnalyticsFactory(activity.getApplicationContext());
        analytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
    }

    /**
     * The context must be an Activity, or the cast throws. paymentUtil and resultCallback stay
     * null, so this handler suits the command_request path, which uses neither. launchUpiApp and
     * verifyTransaction use paymentUtil, and the initiate path uses resultCallback.
     */
    public UpiIntentHandler(Context context) {
        this.activity = (Activity)context;
        AnalyticsFactory analyticsFactory = new AnalyticsFactory(activity.getApplicationContext());
        analytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS);
    }


    /**
     * Does nothing unless the activity is alive. With no host view in the session, the dialog
     * takes its settings from the activity.
     */
    public final void showProgressDialog() {
        if (activity!=null && !activity.isFinishing() && ! activity.isDestroyed()) {
            if (progressDialog == null) {
                progressDialog = new PayUProgressDialog(activity, UpiSession.SINGLETON.hostView);
            }

            progressDialog.setCancelable(false);

            if (UpiSession.SINGLETON.hostView == null) {
                progressDialog.setPayUDialogSettings(activity);
            }
            
            // The isShowing check makes repeated calls harmless while a verify request is already
            // pending.
            if (progressDialog!=null && !progressDialog.isShowing()) {
                if (activity!=null && !activity.isFinishing() && ! activity.isDestroyed()) {
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * Setting the package makes only that UPI app receive the ACTION_VIEW intent.
     */
    public void launchUpiApp(String packageName) {
        Intent upiIntent = new Intent();
        upiIntent.setPackage(packageName);
        com.payu.upisdk.util.a.a("Class Name: " + UpiIntentHandler.class.getCanonicalName() + "Package name Generic Intent " + packageName);
        upiIntent.setAction(Intent.ACTION_VIEW);
        Uri data;
        // An amount from initiate wins. An empty one falls back to the 'amount' value read from
        // paymentParams.
        String amount = this.amount;
        if(TextUtils.isEmpty(amount)){
            amount = paymentUtil.a(paymentParams, "amount");
        }
        // A server-supplied intent URI replaces every locally built parameter.
        if (intentUri != null && intentUri.length() > 0) {
            data = Uri.parse("upi://pay?" + intentUri);
        } else {
            String merchantVpa = this.merchantVpa;
            String merchantName = this.merchantName;
            // txnId is read from paymentParams, not from the initiate response.
            String txnId = paymentUtil.a(paymentParams, "txnId");
            String referenceId = this.referenceId;

            // Otherwise the URI is assembled in this order: pa, pn, am, tr, tid, then cu fixed to
            // INR with no trailing separator. Each call gets the key, '=', the value and the
            // separator that follows.
            StringBuilder parameters = StringBuilderUtil.buildParams("upi://pay?", "pa", "=", merchantVpa, "&");
            ParamAppender.appendParam(parameters, "pn", "=", merchantName, "&");
            ParamAppender.appendParam(parameters, "am", "=", amount, "&");
            ParamAppender.appendParam(parameters, "tr", "=", referenceId, "&");
            ParamAppender.appendParam(parameters, "tid", "=", txnId, "&");
            ParamAppender.appendParam(parameters, "cu", "=", "INR", "");

            String base = parameters.toString();
            data = Uri.parse(base);
        }
        upiIntent.setData(data);

        if (activity!=null && !activity.isFinishing() && ! activity.isDestroyed()) {
            // The activity receives the app's result with request code 101.
            activity.startActivityForResult(upiIntent, 101);
            // A cancelled Timer cannot be reused, so any older one is stopped and a new one is
            // made. Only the latest launch's timeout can then fire.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            // time out in 20 mins
            timer.schedule(new TimeoutTask(this), 20 * 60 * 1000);
        }

    }

    /**
     * Uses the returnUrl from this handler's initiate response, or else the one stored in
     * UpiSession. With neither, no dialog is shown and no request is sent. The status must not be
     * null, because equalsIgnoreCase is called on it.
     */
    public void verifyTransaction(final String status, final String reason) {
        String verifyUrl = returnUrl;
        if (verifyUrl == null) {
            verifyUrl = UpiSession.SINGLETON.returnUrl;
        }
        if (verifyUrl != null) {
            showProgressDialog();
            String postParams;
            if (!isUpiIntent) {
                // For non-intent flows the body pieces are, in order: txnStatus=, status, &,
                // failureReason, = and then the reason.
                StringBuilder params = StringBuilderUtil.buildParams("txnStatus=", status, "&", "failureReason", "=");
                params.append(reason);
                postParams = params.toString();
            } else {
                String txnStatus = "";
                // Matched without regard to case: 'cancel' maps to cancelTxn, 'failure' to
                // failTxn, and anything else, including SUCCESS, to finish.
                if (status.equalsIgnoreCase("cancel")) {
                    txnStatus = "cancelTxn";
                } else if (status.equalsIgnoreCase("failure")) {
                    txnStatus = "failTxn";
                } else {
                    txnStatus = "finish";
                }
                // For intent flows the body carries token, then action set to the mapped status,
                // then failureReason, in that order.
                StringBuilder verifyBuilder = StringUtils.newBuilder("token=");
                ParamAppender.appendParam(verifyBuilder, token, "&", "action", "=");
                ParamAppender.appendParam(verifyBuilder, txnStatus, "&", "failureReason", "=");
                verifyBuilder.append(reason);
                postParams = verifyBuilder.toString();
            }
            // Only non-success outcomes log the reason, and only while the activity is alive,
            // since its application context is needed.
            if(!status.equalsIgnoreCase("SUCCESS")) {
                if(activity!=null && !activity.isDestroyed()  && ! activity.isFinishing()) {
//Event Capture
                    analytics.log(paymentUtil.a(activity.getApplicationContext(), "txn_error_reason", reason, paymentUtil.a(paymentParams).get("key"), paymentUtil.a(paymentParams).get("txnid")));
                }
            }
            PayUNetworkAsyncTaskData verifyTask = new PayUNetworkAsyncTaskData();
            verifyTask.setHttpMethod("POST");
            verifyTask.setPostData(postParams);
            verifyTask.setUrl(verifyUrl);

            // 'VERIFY' comes back as requestType and selects the VERIFY branch of the response
            // handler. THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks rather
            // than queue behind them.
            PayUNetworkAsyncTask verifyNetworkTask = new PayUNetworkAsyncTask(this, "VERIFY");
            verifyNetworkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, verifyTask);

        }
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String requestResult, String requestType) {
        // Every response, whatever its type, first dismisses the dialog. Setting it to null makes
        // the next showProgressDialog build a new one.
        if (progressDialog != null) {
            if (progressDialog.isShowing() && progressDialog != null) {
                if (activity!=null && !activity.isFinishing() && ! activity.isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }
        // A null result or type skips every branch: the timer keeps running and the activity stays
        // open.
        if (requestResult != null && requestType != null) {
            switch (requestType) {
                case "VERIFY":
                    String result = "";

                    try {
                        // The body is Base64. An invalid body yields
                        // null, which the isEmpty check below sends down the failure path.
                        result = new String(Base64.decode(requestResult, Base64.DEFAULT));
                    } catch (IllegalArgumentException e) {
                        result = null;
                    }
                    com.payu.upisdk.util.a.a("Class Name: "+UpiIntentHandler.class.getCanonicalName()+"Verify Result " + result);
                    com.payu.upisdk.util.a.a("Class Name: "+UpiIntentHandler.class.getCanonicalName()+"Verify Response " + requestResult);
                    if (!TextUtils.isEmpty(result)) {
                        // Each of the two parses below defaults to 'failure' when the JSON is
                        // invalid or the key is missing. For example,
                        // {"result":{"status":"SUCCESS"}} reaches onPaymentSuccess, and
                        // {"result":{}} reaches onPaymentFailure.
                        String TransactionStatus = "failure";
                        try {
                            JSONObject jsonObj = new JSONObject(result);
                            if (jsonObj.has("result")) {
                                 JSONObject jsonObjReturn = jsonObj.getJSONObject("result");
                                if (jsonObjReturn.has("status")) {
                                    TransactionStatus = jsonObjReturn.getString("status");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // unmappedstatus is used only for the analytics event and does not affect
                        // which callback runs.
                        String unmappedstatus= "failure";
                        try
                        {
                            JSONObject jsonObj = new JSONObject(result);
                            if (jsonObj.has("result")) {
                                JSONObject jsonObjReturn = jsonObj.getJSONObject("result");
                                if (jsonObjReturn.has("unmappedstatus")) {
                                   unmappedstatus= jsonObjReturn.getString("unmappedstatus");
                                }
                            }
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        if(activity!=null && !activity.isDestroyed()  && ! activity.isFinishing()) {
                            analytics.log(paymentUtil.a(activity.getApplicationContext(), "trxn_status_upi_sdk", unmappedstatus, paymentUtil.a(paymentParams, "key"), paymentUtil.a(paymentParams, "txnId")));
                        }
                        if (TransactionStatus.equalsIgnoreCase("success")) {
                            if (UpiSession.SINGLETON.callback != null) {
                                UpiSession.SINGLETON.callback.onPaymentSuccess(result, null);
                            }
                        } else {
                            if (UpiSession.SINGLETON.callback != null) {
                                 UpiSession.SINGLETON.callback.onPaymentFailure(result, null);
                            }
                        }
                    } else {
                        com.payu.upisdk.util.a.a("Class Name: "+UpiIntentHandler.class.getCanonicalName()+"Status Failure PaymentHandler upisdk ");
                        if(activity!=null && !activity.isDestroyed()  && ! activity.isFinishing()) {
                            analytics.log(paymentUtil.a(activity.getApplicationContext(), "trxn_status_upi_sdk", "failure_transaction", paymentUtil.a(paymentParams, "key"), paymentUtil.a(paymentParams, "txnId")));
                        }
                        if (UpiSession.SINGLETON.callback != null) {
                            UpiSession.SINGLETON.callback.onPaymentFailure(null, null);
                        }
                    }
                    // Cancelling here keeps the TimeoutTask scheduled by launchUpiApp from running
                    // after the outcome has been reported.
                    if (timer!=null) {
                        timer.cancel();
                        timer.purge();
                    }
                    // The activity finishes after every VERIFY reply, success or failure, as long
                    // as it is still alive.
                    if (activity!=null && !activity.isDestroyed()  && ! activity.isFinishing())
                        activity.finish();
                    break;
                case "command_request":
                    // The raw response text is passed on unchanged, without Base64 decoding,
                    // unlike in VERIFY.
                    if (UpiSession.SINGLETON.callback!=null) {
                        UpiSession.SINGLETON.callback.onCommandResponse(requestResult, commandName);
                    }
                    break;
                case "initiate":
                    // json parsing
                    com.payu.upisdk.util.a.a("Class Name: "+UpiIntentHandler.class.getCanonicalName()+"cbAsynTaskResponse: " + requestResult);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(requestResult);
                    // optString returns an empty string for absent keys, so missing fields become
                    // '' rather than null. For example, with no intentURIData, launchUpiApp builds
                    // the URI itself.
                    merchantName = jsonObject.optString("merchantName");
                    intentUri = jsonObject.optString("intentURIData");

                    returnUrl = jsonObject.optString("returnUrl");
                    // Stored in the session so verifyTransaction can still find a return URL when
                    // a handler's own returnUrl is null.
                    UpiSession.SINGLETON.returnUrl = returnUrl;

                    merchantVpa = jsonObject.optString("merchantVpa");
                    referenceId = jsonObject.optString("referenceId");
                    amount = jsonObject.optString("amount");
                    String txnId = jsonObject.optString("txnId");
                        token = jsonObject.optString("token");
                        String upiPushDisabled = jsonObject.optString("upiPushDisabled");
                        String pushServiceUrl = jsonObject.optString("pushServiceUrl");
                        String upiServicePollInterval = jsonObject.optString("upiServicePollInterval");
                        String sdkUpiPushExpiry = jsonObject.optString("sdkUpiPushExpiry");
                        String sdkUpiVerificationInterval = jsonObject.optString("sdkUpiVerificationInterval");
                        String disableIntentSeamlessFailure = jsonObject.optString("disableIntentSeamlessFailure");
                        String combineVerifyAndPayButton = jsonObject.optString("intentSdkCombineVerifyAndPayButton");

                        ArrayList<com.payu.upisdk.upiintent.a> appPackages = null;
                        JSONArray appsJsonArray = jsonObject.optJSONArray("apps");
                        // The app list stays null when the array is absent or empty. An entry that
                        // is not an object is skipped and the loop goes on.
                        if(appsJsonArray != null && appsJsonArray.length() > 0 ) {
                             appPackages = new ArrayList<com.payu.upisdk.upiintent.a>();
                            for (int i = 0; i < appsJsonArray.length(); i++) {
                                try {
                                    JSONObject nextAppJsonObject = appsJsonArray.getJSONObject(i);
                                    String name = nextAppJsonObject.optString("name");
                                    String packageName = nextAppJsonObject.optString("package");
                                    com.payu.upisdk.upiintent.a app = new com.payu.upisdk.upiintent.a(name, packageName);
                                    appPackages.add(app);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        String vpaRegex = jsonObject.optString("vpaRegex");
                        String initiateResult = jsonObject.optString("result");
                        String msg = jsonObject.optString("message");
                        // optInt gives 0 when status is absent or not numeric.
                        int status = jsonObject.optInt("status");
                        // The parsed values are joined with ' | ' into one text for the
                        // payment_response_fields analytics event.
                        String ResponseFields = merchantName + " | " + intentUri + " | " + returnUrl + " | " + merchantVpa
                                + " | " + referenceId + " | " + " | " + amount + " | "+ token +" | " + " | " + txnId + " | "
                                + upiPushDisabled + " | " + pushServiceUrl + " | " + " | " + upiServicePollInterval
                                + " | " + sdkUpiPushExpiry + " | " + sdkUpiVerificationInterval + " | " + disableIntentSeamlessFailure
                                + " | " + combineVerifyAndPayButton + " | " + initiateResult + " | " + initiateResult
                                + " | " + msg + " | " + status;

                        if (activity!=null && !activity.isDestroyed()  && ! activity.isFinishing()) {
                            analytics.log(paymentUtil.a(activity.getApplicationContext(), "payment_response_fields", ResponseFields, paymentUtil.a(paymentParams).get("key"), paymentUtil.a(paymentParams).get("txnid")));
                        }

                        // The parsed values are copied into the fields of a new upiintent.f, which
                        // then goes to resultCallback.
                        com.payu.upisdk.upiintent.f paymentResponse = new com.payu.upisdk.upiintent.f();
                        paymentResponse.a = merchantName;
                        paymentResponse.b = returnUrl;
                        paymentResponse.c = merchantVpa;
                        paymentResponse.d = referenceId;
                        paymentResponse.e = amount;
                        paymentResponse.j = token;
                        paymentResponse.b = returnUrl;
                        // optString turns a JSON null into the text "null", so that value is
                        // treated like an absent one and h is left unset.
                        if (!TextUtils.isEmpty(combineVerifyAndPayButton) && !combineVerifyAndPayButton.equalsIgnoreCase("null")) {
                            paymentResponse.h = combineVerifyAndPayButton;
                        }
                        paymentResponse.g = disableIntentSeamlessFailure;
                        paymentResponse.f = txnId;
                        // Saves app label and app Package
                        paymentResponse.i = appPackages;

                        paymentResponse.k = vpaRegex;

                        // Push and polling settings stay as strings and travel in a
                        // SocketPaymentResponse stored in field o.
                        SocketPaymentResponse sdkPaymentResponse = new SocketPaymentResponse();
                        sdkPaymentResponse.setUpiPushDisabled(upiPushDisabled);
                        sdkPaymentResponse.setPushServiceUrl(pushServiceUrl);
                        sdkPaymentResponse.setUpiServicePollInterval(upiServicePollInterval);
                        sdkPaymentResponse.setSdkUpiPushExpiry(sdkUpiPushExpiry);
                        sdkPaymentResponse.setSdkUpiVerificationInterval(sdkUpiVerificationInterval);
                        paymentResponse.o = sdkPaymentResponse;
                        paymentResponse.l = initiateResult;
                        paymentResponse.m = msg;
                        paymentResponse.n = status;

                        // This hand-off is the only result of the initiate branch; nothing is
                        // launched from here.
                        resultCallback.a(paymentResponse);

                    } catch (JSONException e) {
                        // Invalid initiate JSON passes null to the same callback, so the activity
                        // still gets a call.
                        resultCallback.a(null);
                        e.printStackTrace();
                    }

                    break;

            }

        }
    }




}
