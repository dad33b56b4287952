/*
 * Exposes a database's name and accepts the factory used to create it.
 */
package app.db;

public interface DatabaseOpenHelper {
    String getName();

    void setFactory(SupportDatabase.SupportDatabaseFactory factory);
}
