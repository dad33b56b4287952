/*
 * Implements MessageInfo, but each of its three methods throws NullPointerException when called.
 */
package app.measurement;

public final class NullableValue
  implements MessageInfo
{
  @Override
  public final boolean isDefault()
  {
    throw null;
  }

  @Override
  public final int getType()
  {
    throw null;
  }

  @Override
  public final MessageLite getMessageInfo()
  {
    throw null;
  }
}
