/*
 * Supplies one flag value through the FlagSource interface from a single shared INSTANCE.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zznm;

public final class IntFlagSupplier2 implements FlagSource
{
    public static final IntFlagSupplier2 INSTANCE;
    
    @Override
    public final Object get() {
        final FlagHolder<Long> flag = FlagKeys.FIRST_FLAG;
        // Whatever n() returns is cast to int and then boxed for the Object result.
        return (int)zznm.b.zza().n();
    }
    
    static {
        INSTANCE = new IntFlagSupplier2();
    }
}
