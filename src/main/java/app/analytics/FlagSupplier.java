package app.analytics;

import com.google.android.gms.internal.measurement.zznm;

/**
 * Supplies the current value of the long flag through the FlagSource interface, and one shared
 * instance serves every caller.
 */
public final class FlagSupplier implements FlagSource {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        // Reading the flag definition loads its holder; the value itself comes from the library's flag store
        FlagHolder<Long> flag = FlagKeys.longFlag;
        return zznm.b.zza().H();
    }
}
