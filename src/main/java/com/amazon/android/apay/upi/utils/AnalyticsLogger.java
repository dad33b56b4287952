/*
 * Sends named metric events through the logger returned by
 * KuberMetricEventsLogger.Companion.getInstance, attaching a JSON context built from the device's
 * Android ID and, when a payment request is given, from its URL query parameters. The prefetch
 * code calls sendMetricWithDefaults, which forwards to sendMetric with no detail or dimensions.
 * The signature checks call sendMetric directly with a stack trace as the dimension string.
 * Checked JSON errors are rethrown unchecked through sneakyThrow.
 */
package com.amazon.android.apay.upi.utils;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.apay.instrumentation.logger.KuberMetricEventsLogger;
import com.amazon.apay.instrumentation.model.ClientSdkData;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsLogger {

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public static void sendMetricWithDefaults(AnalyticsLogger analyticsLogger,
                                         String key,
                                         String type,
                                         Context context,
                                         AmazonPaymentRequest paymentRequest,
                                         String value,
                                         int mask) {
        // Only bit 8 of mask is tested, and when it is set the payment request is replaced by
        // null. Each caller shown passes 56, and 56 & 8 = 8, so their events carry no transaction
        // fields.
        analyticsLogger.sendMetric(key, type, context, (mask & 8) != 0 ? null : paymentRequest, null, null);
    }

    public final void sendMetric(String key,
                            String type,
                            Context context,
                            AmazonPaymentRequest paymentRequest,
                            String detail,
                            String dimensionMap) {

        String transactionId = null;
        String merchantCategory = null;
        String transactionReferenceId = null;

        KuberMetricEventsLogger instance =
                KuberMetricEventsLogger.Companion.getInstance(new ClientSdkData(
                        "<CLIENT_ID>",
                        context, "com.amazon.android.apay.upi", "D.1.0.3",
                        getDeviceDetail(context, paymentRequest, transactionId,
                                merchantCategory, transactionReferenceId).toString()));

        // The four-argument form needs both detail and dimensionMap to be non-empty. The signature
        // checks pass a null detail, so their stack traces fall through to the two-argument call.
        if (detail != null && detail.length() != 0 && dimensionMap != null && dimensionMap.length() != 0) {
            instance.addMetricEvent(key, type, detail, dimensionMap);
        } else {
            instance.addMetricEvent(key, type);
        }
    }

    private JSONObject getDeviceDetail(Context context,
                                       AmazonPaymentRequest paymentRequest,
                                       String transactionId,
                                       String merchantCategory,
                                       String transactionReferenceId) {

        JSONObject deviceDetail = new JSONObject();
        try {
            String androidID = null;
            try {
                // A failure reading the Android ID is swallowed, which leaves the key out instead
                // of aborting the metric.
                androidID = Settings.Secure.getString(context.getContentResolver(),
                                                Settings.Secure.ANDROID_ID);
            } catch (Exception error) {
            }
            if (androidID != null) {
                deviceDetail.put("deviceUniqueIdentification", androidID);
            }

            if (paymentRequest != null) {
                Uri uri = null;
                try {
                    // An unparsable URL leaves uri null, and the three fields are then null. A URL
                    // ending in ?tid=T1&mc=5411&tr=R9 yields T1, 5411 and R9.
                    uri = Uri.parse(paymentRequest.getPaymentUrl());
                } catch (Exception e) {
                    //ignore
                }
                transactionId = uri == null ? null : uri.getQueryParameter("tid");
                deviceDetail.put("transactionId",
                        transactionId);
                merchantCategory = uri == null ? null : uri.getQueryParameter("mc");
                deviceDetail.put("merchantCategory", merchantCategory);
                transactionReferenceId = uri == null ? null : uri.getQueryParameter("tr");
                deviceDetail.put("transactionReferenceId",
                        transactionReferenceId);
            }
        } catch (JSONException e) {
            // sneakyThrow's type parameter is inferred as RuntimeException here, so the checked
            // JSONException leaves without a throws clause.
            throw sneakyThrow(e);
        }
        return deviceDetail;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
