package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

/**
 * Stand-in for the transaction manager of Paytm's All-in-One SDK (com.paytm.pgsdk, not served by
 * Maven). No payment page opens on this host and nothing is charged: a started transaction answers
 * its callback, on the main thread, with an unpaid result (STATUS TXN_FAILURE, the order and amount
 * of the order). Only a test may set the answer of the next transaction, with answerNextWith.
 */
public class TransactionManager {
    private static Function<PaytmOrder, Bundle> nextAnswer;
    private static PaytmOrder lastStarted;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /**
     * For tests: how the next started transaction is answered (once): the function gets the
     * transaction's order and gives the result bundle.
     */
    public static void answerNextWith(Function<PaytmOrder, Bundle> result) {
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
        final Function<PaytmOrder, Bundle> answer = nextAnswer;
        nextAnswer = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            Bundle result;
            if (answer != null) {
                result = answer.apply(order);
            } else {
                result = new Bundle();
                result.putString("STATUS", "TXN_FAILURE");
                result.putString("RESPMSG", "Payment not completed");
                result.putString("ORDERID", order.getOrderId());
                result.putString("TXNAMOUNT", order.getAmount());
            }
            callback.onTransactionResponse(result);
        });
    }
}
