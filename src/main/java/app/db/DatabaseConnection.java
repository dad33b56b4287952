/*
 * Marks a database connection handle as closeable, with no further members.
 */
package app.db;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
}
