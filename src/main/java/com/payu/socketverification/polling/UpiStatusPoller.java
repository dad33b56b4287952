/*
 * Polls the payment service over HTTP for the outcome of a UPI payment. requestStatus posts the
 * reference id from the shared paymentResponse to /upi/verify or /upi/finish on a background
 * executor. The reply comes back through onPayuNetworkAsyncTaskResponse, tagged with the same
 * request type. A pending or result-less verify reply reposts verifyRunnable on verifyHandler
 * after the poll interval, and that runnable calls requestStatus again. A final result goes to
 * verifyResponseCallback and stops polling. stopPolling clears the queued runnables and the
 * handler and runnable fields, so replies that arrive later schedule nothing.
 */
package com.payu.socketverification.polling;

import logging.SocketLogger;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.socket.SocketPollerBase;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketUtils;

import org.json.JSONException;
import org.json.JSONObject;

import events.SocketEventManager;

public class UpiStatusPoller extends SocketPollerBase implements PayuNetworkAsyncTaskInterface {

    public Activity activity;
    public PayUAnalytics analytics;
    public String analyticsSessionId;
    public String analyticsTransactionId;

    /**
     * With the default of -1, forced verifies never happen, because forceCount starts at 1 and
     * only counts up or resets to 1. Set a positive count to get forced calls.
     */
    public int forceCountTarget = -1;
    public int forceCount = 1;
    public PayuNetworkAsyncTaskInterface networkCallback;
    public Handler finishHandler, verifyHandler;
    public IVerifyResponse verifyResponseCallback;

    /**
     * This field is static, so every poller shares it. It must be set before requestStatus runs,
     * because each request reads its reference id and push service URL from it.
     */
    public static SocketPaymentResponse paymentResponse;

    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            requestStatus("FINISH");
        }
    };

    public Runnable verifyRunnable = new Runnable() {
        @Override
        public void run() {
            SocketLogger.log("Post Delayed... ");
            requestStatus("VERIFY");
        }
    };

    /**
     * Each block runs only when both its handler and its runnable are set. Nulling them afterwards
     * makes the reschedule checks in onPayuNetworkAsyncTaskResponse skip.
     */
    public void stopPolling() {
        if (finishHandler != null && finishRunnable != null) {
            finishHandler.removeCallbacks(finishRunnable);
            finishHandler = null;
            finishRunnable = null;
        }

        if (verifyHandler != null && verifyRunnable != null) {
            verifyHandler.removeCallbacks(verifyRunnable);
            verifyHandler = null;
            verifyRunnable = null;

        }
    }


    /**
     * Sends a /verify or /finish request.
     * On /verify, every forceCountTarget-th call is sent with force=true,
     * all other calls with force=false.
     */
    public final void requestStatus(String requestType) {
        PayUNetworkAsyncTaskData networkAsyncTaskData = new PayUNetworkAsyncTaskData();
        networkAsyncTaskData.setHttpMethod("POST");
        JSONObject postData = new JSONObject();
        try {
            // A failure here is reported to the event listener as error 1003, with the message
            // prefixed "Parsing", and polling stops.
            postData.put("payuId", paymentResponse.getReferenceId());
        } catch (JSONException e) {
            SocketLogger.log(e.getMessage());
            PayUSocketEventListener listener = SocketEventManager.SINGLETON.listener;
            if (null != listener) {
                listener.errorReceived(1003, "Parsing " + e.getMessage());
            }
            stopPolling();
            e.printStackTrace();
        }
        if (requestType.equals("VERIFY")) {
            networkAsyncTaskData.setUrl(paymentResponse.getPushServiceUrl() + "/upi/verify");
            SocketLogger.log("Force Count Needed " + forceCountTarget);
            SocketLogger.log("Force Count current " + forceCount);
            // Worked example with forceCountTarget 3: the first call sees count 1, sends false and
            // moves to 2. The second call sends false and moves to 3. The third call matches,
            // sends true and resets the count to 1, so every third verify is forced.
            if (forceCount == forceCountTarget) {
                forceCount = 1;
                try {
                    postData.put("force", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    PayUSocketEventListener listener = SocketEventManager.SINGLETON.listener;
                    if (null != listener) {
                        listener.errorReceived(1003, "Verify Polling " + e.getMessage());
                    }
                    stopPolling();
                }
            } else {
                try {
                    postData.put("force", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                forceCount++;
            }
        } else {//For /finish
            // The HTTP finish fallback is logged to analytics only while the activity is alive,
            // and analytics must be non-null in that case.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                analytics.log(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", "finish_using_http", null, analyticsSessionId, analyticsTransactionId));
            networkAsyncTaskData.setUrl(paymentResponse.getPushServiceUrl() + "/upi/finish");
        }
        networkAsyncTaskData.setPostData(String.valueOf(postData));
        networkAsyncTaskData.setContentType("application/json");
        // requestType is passed to the task so that the response callback, which receives a
        // requestType, can tell verify replies from finish replies.
        new PayUNetworkAsyncTask(networkCallback, requestType).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, networkAsyncTaskData);
        //starting the task to fetch the response
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String requestType) {
        // Without a verifyResponseCallback every reply is ignored, including the finish branch's
        // stopPolling and activity.finish.
        if (verifyResponseCallback != null)
            switch (requestType) {
                case "VERIFY":
                    // A null verify reply posts nothing, so this reply schedules no further
                    // verify.
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("result")) {
                                // Results are lowercased before the lookup in PENDING_STATUS_LIST,
                                // so matching ignores case. A pending result polls again.
                                if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
                                    if (verifyRunnable != null && verifyHandler != null) {
                                        // The interval string is in seconds and is multiplied into
                                        // milliseconds for postDelayed: "5" gives a 5000 ms delay.
                                        // The null checks skip rescheduling once stopPolling has
                                        // run.
                                        verifyHandler.postDelayed(verifyRunnable, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
                                    }
                                } else {
                                    if (verifyResponseCallback != null) {
                                        // Any result that is not pending is treated as final: it
                                        // is converted by SocketUtils.parseResultType, reported
                                        // with true, and polling stops.
                                        verifyResponseCallback.getVerifyResponse(true, SocketUtils.parseResultType(jsonObject.get("result").toString()));
                                        stopPolling();
                                    }
                                }
                            } else {
                                // A reply with no result field is treated as still pending and is
                                // retried after the same interval.
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            PayUSocketEventListener listener = SocketEventManager.SINGLETON.listener;
                            if (null != listener) {
                                // Malformed verify JSON is reported as error 1003 and ends polling
                                // instead of retrying.
                                listener.errorReceived(1003, e.getMessage());
                            }
                            SocketLogger.log("Jsonexception " + e.getMessage());
                            stopPolling();
                        }

                    }
                    break;
                case "FINISH":
                    // Resets the force counter so that any later verify cycle counts from 1 again.
                    forceCount = 1;
                    SocketLogger.log("Finish response " + response);
                    try {
                        JSONObject res = new JSONObject(response);
                        if (res.has("result")) {
                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(res.getString("result").toLowerCase())) {
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
                                }
                            } else {
                                if (verifyResponseCallback != null) {
                                    verifyResponseCallback.getVerifyResponse(true, SocketUtils.parseResultType(res.get("result").toString()));
                                    stopPolling();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A finish reply that is not valid JSON is reported as error 1003 with a
                        // fixed message.
                        PayUSocketEventListener listener = SocketEventManager.SINGLETON.listener;
                        if (null != listener) {
                            listener.errorReceived(1003, "Server Error while finishing");
                        }
                        e.printStackTrace();
                    }
                    // Whatever the finish result, polling stops here and the hosting activity is
                    // closed if it is still alive.
                    stopPolling();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                        activity.finish();
                default:
                    break;
            }
    }


    @Override
    public void onTranscationCancelled() {
        // Polling stops before the listener hears of the cancellation, so no queued runnable fires
        // afterwards.
        stopPolling();

        PayUSocketEventListener listener = SocketEventManager.SINGLETON.listener;
        if (listener != null) {
            listener.transactionCancelled();
        }
    }
}
