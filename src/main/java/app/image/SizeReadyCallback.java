package app.image;

/**
 * A callback that should be notified when the {@link Target} is ready for the load.
 *
 * @see Target#getSize(SizeReadyCallback)
 */
 public interface SizeReadyCallback {

  /**
   * Called when the load size is available.
   *
   * @param  width The width in pixels to use to load the resource.
   * @param  height The height in pixels to use to load the resource.
   */
  void onSizeReady(int width, int height);
}
