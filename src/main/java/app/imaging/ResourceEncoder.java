package app.imaging;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource to a file.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  /**
   * Returns the {@link EncodeStrategy} that should be used to write cached data to disk.
   *
   * @param options The options to apply when encoding.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
