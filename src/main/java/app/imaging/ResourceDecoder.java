package app.imaging;

import com.bumptech.glide.load.Options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data that will be decoded into a resource.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if this decoder knows how to decode the given source.
   */
  boolean canDecode(T source, Options options) throws IOException;

  /**
   * Decodes the given source into a resource of the given width and height.
   */
  Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
