package app.location;

import com.google.android.gms.internal.measurement.zznv;

import app.analytics.k0_2;
import app.analytics.l0_2;
import app.analytics.m0_2;

/**
 * The measurement flag supplier that was merged into ReceiptNotifier: it reads a flag of
 * play-services-measurement's minified internals, so it stays out of the build (README).
 */
public final class ReceiptNotifierFlagSupplier implements k0_2 {
    @Override
    public Object zza() {
        l0_2<Long> flag = m0_2.c;
        return zznv.b.a.zza().zza();
    }
}
