/*
 * Sizes memory pools from the device's app memory class and screen size. The Builder gathers the
 * activity manager, the display metrics and a multiplier. The constructor derives a reserved size,
 * a ceiling from the memory class, and two pool sizes measured in full screens of four-byte
 * pixels, which must fit under the ceiling minus the reserve.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int reservedSize;
    public final Context context;

    public static final class Builder {
        /**
         * Four extra screens before Android O and one from O on; on O or later, low-RAM devices
         * drop this to zero in the Builder constructor below.
         */
        public static final int DEFAULT_MEMORY_MULTIPLIER = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
        public final Context context;
        public ActivityManager activityManager;
        public MetricsProvider metricsProvider;
        public float memoryMultiplier = DEFAULT_MEMORY_MULTIPLIER;

        public Builder(Context context)
        {
            this.context = context;
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            metricsProvider = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice())
            {
                memoryMultiplier = 0.0F;
            }
        }
    }

    public interface MetricsProvider {
    }

    public MemorySizeCalculator(Builder builder) {
        context = builder.context;
        reservedSize = builder.activityManager.isLowRamDevice() ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
        // The memory class is in megabytes; for example, 256 gives 268,435,456 bytes, and 0.4 of
        // that rounds to 107,374,182.
        int maxSize = 1024 * (builder.activityManager.getMemoryClass()) * 1024;
        float sizeMultiplier = 0.4f;
        if (builder.activityManager.isLowRamDevice())
            sizeMultiplier = 0.33f;
        maxSize = Math.round(sizeMultiplier * (float)maxSize);

        // The cast requires metricsProvider to still be a DisplayMetricsHolder; a replacement
        // provider of any other type throws here.
        DisplayMetricsHolder metricsProviderLocal = (DisplayMetricsHolder) builder.metricsProvider;
        // Four bytes per pixel: a 1080 by 1920 screen gives 8,294,400 bytes, so two screens
        // (16,588,800) plus one scaled screen fit easily in the 103,179,878 left in the example
        // above.
        float screenSize = 4 * (metricsProviderLocal.metrics.widthPixels * metricsProviderLocal.metrics.heightPixels);
        int scaledSize = Math.round(builder.memoryMultiplier * screenSize);
        int cacheSize = Math.round(2.0F * screenSize);
        int availableSize = maxSize - reservedSize;
        if (cacheSize + scaledSize <= availableSize) {
            screenCacheSize = cacheSize;
            scaledScreenSize = scaledSize;
        } else {
            // Not enough room: split the available memory proportionally.
            float part = availableSize / (builder.memoryMultiplier + 2.0F);
            // For example, a memory class of 16 leaves 6,710,886 minus 4,194,304, which is
            // 2,516,582 bytes. With multiplier 1 the part is 838,860.67, giving 1,677,721 and
            // 838,861; with multiplier 0 the cache takes everything available.
            screenCacheSize = Math.round(2.0F * part);
            scaledScreenSize = Math.round(builder.memoryMultiplier * part);
        }

        // The formatted values are computed and then discarded.
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            formatBytes(screenCacheSize);
            formatBytes(scaledScreenSize);
            formatBytes(reservedSize);
            formatBytes(maxSize);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    public final int scaledScreenSize;

    public final int screenCacheSize;

    public final String formatBytes(int bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    public static final class DisplayMetricsHolder implements MetricsProvider {
        public final DisplayMetrics metrics;

        public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
            metrics = displayMetrics;
        }
    }
}
