/*
 * Names the available compression modes: no compression, GZ, or ZIP.
 */
package app.compression;

public enum CompressionType {
    NONE,
    GZ,
    ZIP,
}
