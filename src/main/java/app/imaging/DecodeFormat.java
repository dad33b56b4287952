package app.imaging;

/**
 * The preferred bitmap configuration to use to decode resources.
 */
public enum DecodeFormat {
  PREFER_ARGB_8888,

  PREFER_RGB_565;

  /**
   * Callers that pass no preference get the 32-bit ARGB_8888 configuration.
   */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
