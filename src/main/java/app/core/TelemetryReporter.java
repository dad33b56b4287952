/*
 * Turns the outcome of a finished Task into a TelemetryEvent and posts it, together with sampling
 * settings, to the API manager's handler as message 18. Nothing is posted when manager.b() is
 * false, or when global flags exist but are disabled. Nothing is posted either when no connection
 * is registered for the key, when the client is not a b_2, or when the per-method config filter
 * rejects this apiIndex. findMethodConfig does that filtering, and onComplete then maps the task
 * state to codes and optional timing.
 */
package app.core;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import i1.IntArrays;
import com.google.android.gms.common.ConnectionResult;
import ue.GlobalSettings;
import ue.MethodConfig;
import ue.TelemetryEvent;
import ue.TelemetryFlags;

/**
 * Reports the outcome of a completed API task to the API manager as a telemetry event.
 */
public final class TelemetryReporter<T> implements OnCompleteListener<T> {
   public final com.google.android.gms.common.api.internal.b_2 manager;
   public final int apiIndex;
   public final ApiKey<?> apiKey;
   public final long durationMillis;
   public final long startElapsedRealtime;

   public TelemetryReporter(com.google.android.gms.common.api.internal.b_2 manager, int apiIndex, ApiKey<?> apiKey, long durationMillis, long startElapsedRealtime) {
      this.manager = manager;
      this.apiIndex = apiIndex;
      this.apiKey = apiKey;
      this.durationMillis = durationMillis;
      this.startElapsedRealtime = startElapsedRealtime;
   }

   /**
    * An allow list, when present, decides alone: apiIndex must be in it, and the deny list is
    * ignored. Otherwise apiIndex must not be in deniedCodes. Example: allowed null, denied {3, 7},
    * apiIndex 7 returns null. A config that passes is returned only when connection.l is below
    * threshold, so l 2 with threshold 5 returns it. A disabled or absent config returns null.
    */
   public static MethodConfig findMethodConfig(com.google.android.gms.common.api.internal.p_2<?> connection, com.google.android.gms.common.internal.b_2<?> baseClient, int apiIndex) {
      zzj connectionInfo = baseClient.Z1;
      MethodConfig methodConfig = connectionInfo == null ? null : connectionInfo.d;
      if (methodConfig != null && methodConfig.enabled) {
         int[] allowedCodes = methodConfig.allowedCodes;
         if (allowedCodes == null) {
            int[] deniedCodes = methodConfig.deniedCodes;
            if (deniedCodes != null && IntArrays.contains(deniedCodes, apiIndex)) {
               return null;
            }
         } else if (!IntArrays.contains(allowedCodes, apiIndex)) {
            return null;
         }

         if (connection.l < methodConfig.threshold) {
            return methodConfig;
         }
      }

      return null;
   }

   @Override
   public final void onComplete(Task<T> task) {
      if (manager.b()) {
         TelemetryFlags flags = GlobalSettings.getInstance().flags;
         // Null flags do not stop the report; the defaults below are used instead (5000, 100 and
         // 0).
         if (flags != null && !flags.enabled) {
            return;
         }

         com.google.android.gms.common.api.internal.b_2 apiManager = manager;
         ApiKey<?> key = apiKey;
         com.google.android.gms.common.api.internal.p_2 connection = apiManager.j.get(key);
         if (connection != null) {
            Api.c_2 client = connection.b;
            if (client instanceof com.google.android.gms.common.internal.b_2) {
               com.google.android.gms.common.internal.b_2 baseClient = (com.google.android.gms.common.internal.b_2)client;
               // Timing starts on only when a positive duration was supplied.
               boolean canStampTiming = durationMillis > 0L;
               boolean slowCallMode = false;
               int memoryStamp = baseClient.U1;
               int callTimeMs = 5000;
               int samplingRate = 100;
               int levelMask = 0;
               if (flags != null) {
                  canStampTiming &= flags.timingEnabled;
                  callTimeMs = flags.timeoutMillis;
                  samplingRate = flags.samplePercent;
                  levelMask = flags.sessionId;
                  // The method config is consulted only when flags exist, Z1 is set and f() is
                  // false. A null config drops the report. Otherwise the config's own timing
                  // setting replaces flags.timingEnabled, and its threshold replaces the sampling
                  // rate.
                  if (baseClient.Z1 != null && !baseClient.f()) {
                     MethodConfig methodConfig = findMethodConfig(connection, baseClient, apiIndex);
                     if (methodConfig == null) {
                        return;
                     }

                     if (methodConfig.timingEnabled && durationMillis > 0L) {
                        slowCallMode = true;
                     }

                     canStampTiming = slowCallMode;
                     samplingRate = methodConfig.threshold;
                  }
               }

               int statusCode;
               int serviceErrorCode;
               com.google.android.gms.common.api.internal.b_2 handlerOwner = manager;
               label99: {
                  // Success gives 0 and 0, and j() gives 100 and -1. An ApiException gives the
                  // status's b together with its connection result's b, or -1 when that result is
                  // absent. Any other exception gives 101 and -1.
                  if (task.l()) {
                     serviceErrorCode = 0;
                     statusCode = 0;
                  } else {
                     if (task.j()) {
                        serviceErrorCode = 100;
                        statusCode = -1;
                        break label99;
                     }

                     Exception throwable = task.getException();
                     if (throwable instanceof ApiException) {
                        Status status = ((ApiException)throwable).a;
                        serviceErrorCode = status.b;
                        ConnectionResult connResult = status.e;
                        if (connResult == null) {
                           statusCode = -1;
                        } else {
                           statusCode = connResult.b;
                        }
                     } else {
                        serviceErrorCode = 101;
                        statusCode = -1;
                     }
                  }
               }

               int callDurationMs;
               long timestampMs;
               long duration;
               if (canStampTiming) {
                  duration = durationMillis;
                  timestampMs = System.currentTimeMillis();
                  // elapsedRealtime is monotonic, so wall-clock changes do not skew the result; a
                  // start of 10000 and a current value of 10350 give 350.
                  callDurationMs = (int)(SystemClock.elapsedRealtime() - startElapsedRealtime);
               } else {
                  // With timing off, the event carries -1 for call duration and zero for both the
                  // timestamp and the duration.
                  callDurationMs = -1;
                  timestampMs = 0L;
                  duration = 0L;
               }

               TelemetryEvent item = new TelemetryEvent(apiIndex, serviceErrorCode, statusCode, duration, timestampMs, null, null, memoryStamp, callDurationMs);
               Handler handler = handlerOwner.n;
               // The event is handled later on the manager's handler thread, not on the thread
               // that completed the task.
               handler.sendMessage(handler.obtainMessage(18, new CheckMobileNumberCoroutine(item, levelMask, callTimeMs, samplingRate)));
            }
         }

      }
   }
}
