/*
 * Reports whether the device runs Android 7.0 (API 24) or later.
 */
package app.measurement;

import android.os.Build;

public final class AndroidVersion {
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
