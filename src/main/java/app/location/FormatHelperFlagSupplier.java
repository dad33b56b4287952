package app.location;

import com.google.android.gms.internal.measurement.zzqa;

import app.analytics.k0_2;
import app.analytics.l0_2;
import app.analytics.m0_2;

/**
 * The measurement flag supplier that was merged into FormatHelper: it reads a flag of
 * play-services-measurement's minified internals, so it stays out of the build (README).
 */
public final class FormatHelperFlagSupplier implements k0_2 {
    @Override
    public Object zza() {
        l0_2<Long> flag = m0_2.c;
        return zzqa.b.a.zza().zza();
    }
}
