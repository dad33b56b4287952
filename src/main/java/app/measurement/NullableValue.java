package app.measurement;

/**
 * Every member throws NullPointerException when called.
 */
public final class NullableValue
  implements Nullable
{
  @Override
  public final boolean isPresent()
  {
    throw null;
  }

  @Override
  public final int getCode()
  {
    throw null;
  }

  @Override
  public final ProtoMessage getValue()
  {
    throw null;
  }
}
