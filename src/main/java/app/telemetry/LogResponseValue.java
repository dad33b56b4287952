/*
 * Value holder for the wait time in milliseconds carried by a LogResponse, with equality, hashing
 * and text form all built from that single long.
 */
package app.telemetry;

import app.listeners.StringUtils;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseValue extends LogResponse {
   public final long nextRequestWaitMillis;

   public LogResponseValue(long nextRequestWaitMillis) {
      this.nextRequestWaitMillis = nextRequestWaitMillis;
   }

   @Override
   public long getNextRequestWaitMillis() {
      return this.nextRequestWaitMillis;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof LogResponse) {
         LogResponse response = (LogResponse)other;
         return this.nextRequestWaitMillis == response.getNextRequestWaitMillis();
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Folds the high 32 bits into the low ones, as Long.hashCode does, then XORs with 1000003.
      // For 1L << 32 the fold gives 1, so the result is 1000002.
      long waitMillis = this.nextRequestWaitMillis;
      return (int)(waitMillis >>> 32 ^ waitMillis) ^ 1000003;
   }

   @Override
   public String toString() {
      return StringUtils.newBuilder("LogResponse{nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append("}").toString();
   }
}
