package app.measurement;

/**
 * Values that order themselves against their own type.
 */
public abstract interface ComparableValue<T extends ComparableValue<T>> extends Comparable<T>
{
  public abstract Descriptor getDescriptor();

  public abstract int getNumber();

  public abstract boolean isEmpty();
}
