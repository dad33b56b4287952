package app.imaging;

/**
 * Represents which part of the loaded image should be written to cache
 */
public enum EncodeStrategy {
  /**
   * Writes the original loaded data to cache
   */
  SOURCE,
  /**
   * Writes the transformed resource to cache
   */
  TRANSFORMED,
  /**
   * Does not write the data to cache
   */
  NONE
}
