/*
 * Asks the installed shopping app, through a service interface, for payment-instrument details and
 * turns its reply into a PrefetchResponse. preFetch is the entry point: it validates the context,
 * ensures an UncaughtHandler is installed and returns the app-not-found response when the package
 * is missing. Otherwise it times a call to fetchResponse. fetchResponse retries getting the
 * interface from PrefetchServiceWrapper and passes it to callMShop, which sends the request as
 * JSON and parses the JSON reply. Most failures fall back to the feature-not-enabled response from
 * PrefetchConstants.
 */
package com.amazon.android.apay.upi.manager;

import PrefetchAgreement.PrefetchAgreementInterface;

import com.google.gson.internal.Primitives;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.constants.PrefetchConstants;
import com.amazon.android.apay.upi.service.PrefetchServiceWrapper;
import com.amazon.android.apay.upi.utils.AnalyticsLogger;
import com.google.gson.Gson;

import errors.PrefetchException;
import errors.UncaughtHandler;


public final class PreFetchManager {
  public final PrefetchResponse fetchResponse(PrefetchRequest prefetchRequest,
      Context context) {
    PrefetchServiceWrapper mShopServiceWrapper = new PrefetchServiceWrapper();
    PrefetchConstants constants = PrefetchConstants.INSTANCE;
    // Stays the result if every attempt returns a null interface without throwing, since the
    // variable is only reassigned right before a return.
    PrefetchResponse prefetchResponse = constants.featureNotEnabledResponse;
    // Up to four attempts to obtain the shopping app's prefetch interface.
    for (int attempt = 0; attempt < 4; attempt++) {
      // Only the fourth attempt (attempt 3) passes true; the first three ask the wrapper with
      // false.
      boolean bindAndPrefetch = (attempt == 3);
      try {
        PrefetchAgreementInterface mShopPrefetchInterface = mShopServiceWrapper.prefetch(context, bindAndPrefetch);
        if (mShopPrefetchInterface != null) {
          AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE,
              "prefetchReceivedInterfaceFromWrapperSuccessfully", "Prefetch", context, null, null, 56);
          prefetchResponse = callMShop(mShopServiceWrapper, mShopPrefetchInterface,
              prefetchRequest, context);
          // callMShop releases the binding only when its remote call returns; this release also
          // covers a remote call that threw and was caught inside callMShop.
          mShopServiceWrapper.releasePrefetch(context);
          return prefetchResponse;
        }
      } catch (RemoteException throwable) {
        // A RemoteException does not end the loop: the binding is released, the failure logged and
        // the next attempt runs; after the fourth, the default response is returned.
        mShopServiceWrapper.releasePrefetch(context);
        AnalyticsLogger.INSTANCE.sendMetric("prefetchUnableToGetTheService", "Prefetch", context,
            null, String.valueOf(ResponseCode.INTERNAL_SERVER_ERROR.getResponseCode()), kotlin.ExceptionsKt.stackTraceToString(
                throwable));
      } catch (PrefetchException prefetchException) {
        // Passes the exception's own code and details to the caller at once, with no retry and no
        // release.
        return new PrefetchResponse(false, prefetchException.responseCode, prefetchException.details);
      } catch (Exception exception) {
        AnalyticsLogger.INSTANCE.sendMetric("prefetchUnknownExceptionFound", "Prefetch", context,
            null, String.valueOf(ResponseCode.INTERNAL_SERVER_ERROR.getResponseCode()), kotlin.ExceptionsKt.stackTraceToString(
                exception));
        // Any other exception ends all retries immediately.
        return constants.featureNotEnabledResponse;
      }
    }
    return prefetchResponse;
  }

  public final PrefetchResponse preFetch(PrefetchRequest request, Context context) {
    // Accepts an Activity, or a context equal to its own application context, that is the
    // Application itself; a Service is neither and is rejected.
    boolean isContextValid = (context instanceof Activity || Intrinsics.areEqual(context, context.getApplicationContext()));
    if (!isContextValid) throw new IllegalArgumentException(
        "Do not pass context other than activity or application context");

    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(
          context));
    }

    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "prefetchFunctionInitiate", "Prefetch", context, null, null,
        56);
    PackageManager packageManager = context.getPackageManager();
    boolean isApkInstalled = true;
    try {
      // Flag 0 asks for no extra package data; the lookup is used only for its
      // NameNotFoundException, which marks the app as absent.
      packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0);
    } catch (PackageManager.NameNotFoundException exception) {
      isApkInstalled = false;
    }

    if (!isApkInstalled) {
      AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE, "prefetchMShopNotInstalled", "Prefetch", context,
          null, null, 56);
      PrefetchConstants constants = PrefetchConstants.INSTANCE;
      return constants.appNotFoundResponse;
    }

    long startTime = System.currentTimeMillis();

    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "prefetchFetchAndGetResponseInitiate", "Prefetch", context,
        null, null, 56);
    PrefetchResponse response = fetchResponse(request, context);
    long endTime = System.currentTimeMillis();
    // Elapsed wall-clock milliseconds go into the metric name, e.g. a fetch from 1000 to 1350 logs
    // "timeConsumed=350".
    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, new StringBuilder("timeConsumed=")
        .append(endTime - startTime)
        .toString(), "Prefetch", context, null, null, 56);
    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, new StringBuilder("response=")
        .append(response.getResponseValue())
        .append(",responseCode=")
        .append(response.getResponseCode())
        .toString(), "Prefetch", context, null, null, 56);
    AnalyticsLogger.sendMetricWithDefaults(analyticsLogger, "prefetchCallComplete", "Prefetch", context, null, null, 56);
    return response;
  }

  public final PrefetchResponse callMShop(PrefetchServiceWrapper mShopServiceWrapper,
      PrefetchAgreementInterface mShopPrefetchInterface, PrefetchRequest request,
      Context context) {
    PrefetchConstants constants = PrefetchConstants.INSTANCE;
    PrefetchResponse prefetchResponse = constants.featureNotEnabledResponse;
    try {
      Gson gson = new Gson();
      String json = gson.toJson(request);
      AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE, "prefetchCallMShopFunction", "Prefetch", context,
          null, null, 56);
      String detailsForInstrumentsString = mShopPrefetchInterface.getDetailsForInstruments(json);
      mShopServiceWrapper.releasePrefetch(context);
      if (detailsForInstrumentsString == null) {
        AnalyticsLogger.sendMetricWithDefaults(AnalyticsLogger.INSTANCE, "prefetchResponseStringNull", "Prefetch",
            context, null, null, 56);
      } else {
        Object response = gson.fromJson(detailsForInstrumentsString, PrefetchResponse.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is a checked cast to
        // PrefetchResponse.
        prefetchResponse = (PrefetchResponse) Primitives.wrap(PrefetchResponse.class).cast(response);
      }
    } catch (Exception exception) {
      AnalyticsLogger.INSTANCE.sendMetric("prefetchCallExceptionThrown", "Prefetch", context, null,
          String.valueOf(ResponseCode.INTERNAL_SERVER_ERROR.getResponseCode()), kotlin.ExceptionsKt.stackTraceToString(
              exception));
    }
    return prefetchResponse;
  }
}
