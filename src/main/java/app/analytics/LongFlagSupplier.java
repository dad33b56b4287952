/*
 * A singleton FlagSource whose get returns the value obtained through zzns.b.zza().b(), boxed as
 * an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzns;

public final class LongFlagSupplier implements FlagSource {
  public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

  @Override
  public final Object get() {
    FlagHolder<Long> flagHolder = FlagKeys.longFlag;
    return zzns.b.zza().b();
  }
}
