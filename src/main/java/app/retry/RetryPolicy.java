/*
 * Tracks request failures and decides when the next attempt may run. Callers check canAttempt
 * before sending and pass each response status to onResponse. Both methods are synchronized on the
 * instance.
 */
package app.retry;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class RetryPolicy {
    public static final long DEFAULT_BLOCK_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public int failureCount;
    public long nextAttemptTime;
    public final Clock clock = DefaultClock.getInstance();

    public synchronized boolean canAttempt() {
        // With no failures recorded, attempts are allowed whatever the stored time.
        return this.failureCount == 0 || this.clock.currentTimeMillis() > this.nextAttemptTime;
    }

    public synchronized void onResponse(int statusCode) {
        long delay;
        // Success codes, 401 and 404 clear the failure streak and leave nextAttemptTime untouched.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        this.failureCount++;
        // Rate limits and server errors back off exponentially; any other failure blocks for a day.
        synchronized (this) {
            // Delay is 2^failureCount ms plus 0 to 999 random ms, capped at 30 minutes. Example: a
            // 503 on the third failure waits 8 to 1007 ms. The cap binds only once failureCount
            // reaches 21 (2^21 = 2,097,152).
            delay = statusCode == 429 || (statusCode >= 500 && statusCode < 600) ? (long) Math.min(Math.pow(2.0d, this.failureCount) + ((long) (Math.random() * 1000.0d)), MAX_BACKOFF_MILLIS) : DEFAULT_BLOCK_MILLIS;
        }
        this.nextAttemptTime = this.clock.currentTimeMillis() + delay;
    }
}
