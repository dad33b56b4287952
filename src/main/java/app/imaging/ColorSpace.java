package app.imaging;

/**
 * Color spaces a decoded image may be requested in.
 */
public enum ColorSpace {
  /**
   * The "standard red green blue (sRGB)" color space.
   */
  SRGB,
  /**
   * The "display-p3" color space.
   */
  DISPLAY_P3
}
