/*
 * Receives a binding report for one API and applies it to a weakly held client on that client's
 * handler thread, under the client's lock. A result for which Y() is false goes to m with this
 * bridge's api and autoManage flag, and n then runs when p() returns true.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.lang.ref.WeakReference;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Handles the service binding report of a connecting client.
 */
public final class ClientCallbackBridge implements com.google.android.gms.common.internal.b_2.c_2 {
   /**
    * Held weakly so this bridge does not keep the client alive; once the client is collected, a()
    * returns without doing anything.
    */
   public final WeakReference<com.google.android.gms.common.api.internal.j_2> clientRef;
   public final Api<?> api;
   public final boolean autoManage;

   public ClientCallbackBridge(com.google.android.gms.common.api.internal.j_2 api2, Api<?> client, boolean autoManage) {
      clientRef = new WeakReference<>(api2);
      api = client;
      this.autoManage = autoManage;
   }

   @Override
   public final void a(ConnectionResult connRepl) {
      com.google.android.gms.common.api.internal.j_2 baseClient = clientRef.get();
      if (baseClient == null) {
         return;
      }

      Preconditions.m(Looper.myLooper() == baseClient.a.m.F1,
              "onReportServiceBinding must be called on the GoogleApiClient handler thread");

      // The lock is released in the finally block, so an exception from o, m, p or n cannot leave
      // it held.
      baseClient.b.lock();

      try {
         // The whole report is dropped when o(0) returns false, though the lock is still released.
         if (baseClient.o(0)) {
            if (!connRepl.Y()) {
               baseClient.m(connRepl, api, autoManage);
            }

            // Checked even when the result was not forwarded, so n can run for a report that Y()
            // accepted.
            if (baseClient.p()) {
               baseClient.n();
            }
         }
      } finally {
         baseClient.b.unlock();
      }
   }
}
