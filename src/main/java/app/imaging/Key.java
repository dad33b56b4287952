package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A basic interface representing some data that can be used as a unique identifier
 * and can be written into a {@link MessageDigest}.
 */
public interface Key {
  /**
   * Shared charset for turning string parts of a key into bytes before digesting.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Implementations must write the same bytes for keys that are equal.
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
