/*
 * Base type for the option wrappers: holds the listener they report to and declares the
 * availability check.
 */
package com.payu.upisdk.wrapper;

import android.content.Context;

import com.payu.upisdk.callbacks.PayUUPICallback;

public abstract class PaymentWrapper {

    public PayUUPICallback callback;

    public abstract void checkAvailability(Context context, String paymentOptionHash, String merchantKey, String userCredentials);

}
