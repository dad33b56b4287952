/*
 * Value holder for a list of LogRequest entries that implements the abstract BatchedLogRequest
 * getter plus equals, hashCode and toString. Equality and hashing depend only on the list. It
 * therefore compares equal to any BatchedLogRequest whose list is equal.
 */
package app.telemetry;

import app.listeners.StringUtils;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequestValue extends BatchedLogRequest {
   public final List<LogRequest> logRequests;

   public BatchedLogRequestValue(List<LogRequest> logRequests) {
      // A null list is rejected at construction, so getLogRequests() never returns null.
      Objects.requireNonNull(logRequests, "Null logRequests");
      this.logRequests = logRequests;
   }

   @Override
   public List<LogRequest> getLogRequests() {
      return this.logRequests;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof BatchedLogRequest) {
         BatchedLogRequest request = (BatchedLogRequest)other;
         return this.logRequests.equals(request.getLogRequests());
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mixes the list hash with 1000003; an empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
      return 1000003 ^ this.logRequests.hashCode();
   }

   @Override
   public String toString() {
      return StringUtils.newBuilder("BatchedLogRequest{logRequests=").append(this.logRequests).append("}").toString();
   }
}
