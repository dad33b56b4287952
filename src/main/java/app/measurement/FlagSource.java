/*
 * Exposes two boolean queries, isEnabled and isRequired, for implementers to answer.
 */
package app.measurement;

public abstract interface FlagSource
{
  public abstract boolean isEnabled();

  public abstract boolean isRequired();
}
