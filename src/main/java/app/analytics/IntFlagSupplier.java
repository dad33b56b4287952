/*
 * A singleton FlagSource whose get returns the value obtained through zzna.b.zza().c(), boxed as
 * an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzna;

public final class IntFlagSupplier implements FlagSource {
  public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

  @Override
  public final Object get() {
    FlagHolder<Long> flagHolder = FlagKeys.longFlag;
    return zzna.b.zza().c();
  }
}
