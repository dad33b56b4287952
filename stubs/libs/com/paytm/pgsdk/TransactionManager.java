package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the transaction manager of Paytm's All-in-One SDK (com.paytm.pgsdk, not served by
 * Maven). No payment page opens on this host and nothing is charged: a started transaction answers
 * its callback, on the main thread, with an unpaid result (STATUS TXN_FAILURE, the order and amount
 * of the order). Only a test may set the answer of the next transaction, with answerNextWith.
 */
public class TransactionManager {
    private static Bundle nextAnswer;
    private static PaytmOrder lastStarted;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** For tests: the result bundle that the next started transaction answers with (once). */
    public static void answerNextWith(Bundle result) {
        nextAnswer = result;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        this.appInvokeEnabled = enabled;
    }

    public void setShowPaymentUrl(String url) {
        this.showPaymentUrl = url;
    }

    /** For tests: the order of the last started transaction, or null. */
    public static PaytmOrder lastStarted() {
        return lastStarted;
    }

    public boolean isAppInvokeEnabled() {
        return appInvokeEnabled;
    }

    public String getShowPaymentUrl() {
        return showPaymentUrl;
    }

    public void startTransaction(Activity activity, int requestCode) {
        lastStarted = order;
        Bundle answer = nextAnswer;
        nextAnswer = null;
        if (answer == null) {
            answer = new Bundle();
            answer.putString("STATUS", "TXN_FAILURE");
            answer.putString("RESPMSG", "Payment not completed");
            answer.putString("ORDERID", order.getOrderId());
            answer.putString("TXNAMOUNT", order.getAmount());
        }
        final Bundle result = answer;
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(result));
    }
}
