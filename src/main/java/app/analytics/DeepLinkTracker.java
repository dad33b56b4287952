/*
 * Saves a deep link built from a path and Bundle as a URI string together with the time it was
 * recorded, and later reports whether that saved link has outlived a configured timeout.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class DeepLinkTracker {
    public final MeasurementContext measurement;

    public DeepLinkTracker(final MeasurementContext measurement) {
        this.measurement = measurement;
    }

    public final void recordDeepLink(String path, final Bundle bundle) {
        // Must be called on the worker thread; when measurement is disabled nothing is stored.
        measurement.getScheduler().checkOnWorkerThread();
        if (measurement.isDisabled()) {
            return;
        }
        String uri = null;
        // An empty bundle leaves uri null, so nothing is saved; otherwise path must be non-null
        // and an empty path becomes "auto", e.g. path "promo" with {src=mail} gives
        // promo?src=mail.
        if (!bundle.isEmpty()) {
            if (true == path.isEmpty()) {
                path = "auto";
            }
            final Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (final String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (!TextUtils.isEmpty(uri)) {
            this.measurement.getPreferences().deepLinkUri.set(uri);
            final UploadTimer timer = this.measurement.getPreferences().deepLinkTimestamp;
            // The clock is only required to be non-null here; the stored time comes straight from
            // System.currentTimeMillis.
            Objects.requireNonNull((timing.WallClock)this.measurement.clock);
            timer.set(System.currentTimeMillis());
        }
    }

    public final boolean hasRecordedDeepLink() {
        return measurement.getPreferences().deepLinkTimestamp.get() > 0L;
    }

    public final boolean isDeepLinkStale() {
        if (!this.hasRecordedDeepLink()) {
            return false;
        }
        Objects.requireNonNull((timing.WallClock)this.measurement.clock);
        // Stale only when strictly more than DEEP_LINK_TIMEOUT has passed: stored 1000, now 5000,
        // timeout 3000 gives 4000 > 3000, so true; with no link recorded the answer is false.
        return System.currentTimeMillis() - this.measurement.getPreferences().deepLinkTimestamp.get() > this.measurement.config.getLong(null, FlagKeys.DEEP_LINK_TIMEOUT);
    }
}
