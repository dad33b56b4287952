package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for Paytm's All-in-One SDK (com.paytm.pgsdk, not served by Maven): the listener of a
 * transaction that the SDK's TransactionManager calls back with the result bundle (STATUS, TXNAMOUNT,
 * TXNID, ORDERID) or one of the error cases.
 */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle bundle);
}
