package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transformations on image data, identified by its {@link Key}.
 */
public interface Transformation<T> extends Key {
  /**
   * The returned resource should match outWidth by outHeight.
   */
  Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
