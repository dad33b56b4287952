/*
 * Self-comparable value that reports a zzoa descriptor, a number and whether it is empty.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoa;

public abstract interface ComparableValue<T extends ComparableValue<T>> extends Comparable<T>
{
  public abstract zzoa getDescriptor();

  public abstract int getNumber();

  public abstract boolean isEmpty();
}
