package app.imaging;

/**
 * The set of possible locations a retrieved resource can come from.
 */
public enum DataSource {
  LOCAL,
  REMOTE,
  /**
   * Only the enum's order is shown here; a value's meaning comes from whoever reports it, not from
   * its position.
   */
  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE,
}
