/*
 * Builds the intent that opens the shopping app's payment rendering activity for a UPI payment
 * request, or fails when that app cannot be reached. It first makes sure the default
 * uncaught-exception handler is an UncaughtHandler, then checks that the payment URL uses the upi
 * scheme. It then asks the signature validator about the intent twice: once with a fixed deep-link
 * URI and, if that fails, with the payment URL itself as data. Each stage reports a metric through
 * AnalyticsLogger. Failures surface as IllegalArgumentException or an undeclared APayException.
 */
package com.amazon.android.apay.upi.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.utils.AnalyticsLogger;
import com.amazon.android.apay.upi.utils.SignatureValidator;
import com.amazon.android.apay.upi.utils.UpiConfig;

import errors.UncaughtHandler;

import java.net.URI;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class PaymentManager {
  public final Intent getAmazonPayIntent(AmazonPaymentRequest paymentRequest,
      Activity activity) {
    Objects.requireNonNull(UpiConfig.INSTANCE);
    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
    Context applicationContext = activity.getApplicationContext();
    // The instanceof check means repeated calls keep the handler already installed instead of
    // creating a new one each time.
    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(applicationContext));
    }
    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "sdkIntentInitiate", "GetAmazonPayIntent", activity, paymentRequest, null, 48);
    String payUrl = paymentRequest.getPaymentUrl();
    try {
      // Case is ignored, so a URL starting "UPI:" passes. A null or unparsable URL makes new URI
      // throw, and the mismatch exception below is caught by the same catch, so all three cases
      // are logged and rewrapped as "invalid".
      if (!StringsKt.equals("upi", new URI(payUrl).getScheme(), true)) {
        throw new IllegalArgumentException("Failed requirement.");
      }
    } catch (Exception e) {
      AnalyticsLogger.INSTANCE.sendMetric("validatePayUrlException", "Validation", activity, null, String.valueOf(ResponseCode.BAD_REQUEST.getResponseCode()), kotlin.ExceptionsKt.stackTraceToString(e));
      throw new IllegalArgumentException("The supplied paymentUrl is invalid", e);
    }
    Intent intent = new Intent("com.amazon.mShop.kuber.rendering.activity.PaymentRenderingService");
    SignatureValidator signatureValidator = SignatureValidator.INSTANCE;
    Uri deepLinkUri = Uri.parse("apay_deep_intent://pay");
    intent.setData(deepLinkUri);
    // In this first check the intent carries only the fixed deep-link data. If it is accepted, the
    // payment URL travels separately as the encryptedUri extra.
    if (signatureValidator.isTrustedActivity(intent, activity)) {
      intent.setComponent(new ComponentName("in.amazon.mShop.android.shopping", "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity"));
      intent.putExtra("encryptedUri", paymentRequest.getPaymentUrl());
      AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "sdkRenderingContainerAvailableViaNewScheme", "GetAmazonPayIntent", activity, paymentRequest, null, 48);
      AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "sdkRenderingContainerAvailable", "GetAmazonPayIntent", activity, paymentRequest, null, 48);
    }
    else {
      String payUrl2 = paymentRequest.getPaymentUrl();
      intent.setComponent(new ComponentName("in.amazon.mShop.android.shopping", "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity"));
      // Second check: the same component, but the payment URL itself replaces the deep-link data
      // before validation is retried.
      intent.setData(Uri.parse(payUrl2));
      if (!signatureValidator.isTrustedActivity(intent, activity)) {
        APayException payException = new APayException(APayException.ExceptionType.APP_NOT_FOUND, "Could not find Amazon Shopping app in user's device");
        analyticsLogger.sendMetric("sdkRenderingContainerUnavailable", "GetAmazonPayIntent", activity, paymentRequest, String.valueOf(ResponseCode.APP_NOT_UPDATED.getResponseCode()), kotlin.ExceptionsKt.stackTraceToString(payException));
        // The leading throw only satisfies the compiler's flow analysis; sneakyThrow throws the
        // APayException itself, so its return value is never produced.
        throw sneakyThrow(payException);
      }
      AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "sdkRenderingContainerAvailableViaOldScheme", "GetAmazonPayIntent", activity, paymentRequest, null, 48);
      AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "sdkRenderingContainerAvailable", "GetAmazonPayIntent", activity, paymentRequest, null, 48);
    }
    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "sdkIntentCreationSuccessful", "GetAmazonPayIntent", activity, paymentRequest, null, 48);
    return intent;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception object is thrown unchanged.
    throw (T) thrown;
  }
}
