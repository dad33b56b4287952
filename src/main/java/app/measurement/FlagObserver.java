/*
 * Content observer that raises the shared zzgv.d flag on every change notification.
 */
package app.measurement;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzgv;

public final class FlagObserver extends ContentObserver {
    public FlagObserver() {
        super(null);
    }

    /**
     * With a null Handler this runs on whichever thread delivers the notification, and the flag is
     * set whatever z is.
     */
    @Override
    public final void onChange(boolean z) {
        zzgv.d.set(true);
    }
}
