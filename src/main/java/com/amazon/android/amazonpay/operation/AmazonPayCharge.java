/*
 * Turns a payment request into a launchable intent. It accepts only the UPI instrument type and
 * hands the intent building to a new PaymentManager.
 */
package com.amazon.android.amazonpay.operation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;
import com.amazon.android.apay.upi.manager.PaymentManager;


public final class AmazonPayCharge {

  /**
   * APayException is declared so callers can catch it, because getAmazonPayIntent raises it
   * through sneakyThrow without declaring it.
   */
  public static Intent createChargeIntent(AmazonPaymentRequest amazonPaymentRequest, Activity activity)
      throws APayException {
    // Compares the two types' string values with a null-safe equals; any other instrument type
    // throws UnsupportedOperationException whose message names that type.
    if (!Intrinsics.areEqual(amazonPaymentRequest.getPaymentInstrumentType().getValue(), PaymentInstrumentType.UPI.getValue())) {
      throw new UnsupportedOperationException(
          new StringBuilder("Payment instrument is not supported: ")
              .append(amazonPaymentRequest.getPaymentInstrumentType())
              .toString());
    } else {
      return new PaymentManager().getAmazonPayIntent(amazonPaymentRequest, activity);
    }
  }
}
