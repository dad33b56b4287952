/*
 * Supplies one flag value through the FlagSource interface from a single shared INSTANCE,
 * returning the result of b() uncast as the Object result.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzpx;

public final class PrimaryFlagSupplier implements FlagSource
{
    public static final PrimaryFlagSupplier INSTANCE;
    
    @Override
    public final Object get() {
        final FlagHolder<Long> flag = FlagKeys.FIRST_FLAG;
        return zzpx.b.zza().b();
    }
    
    static {
        INSTANCE = new PrimaryFlagSupplier();
    }
}
