/*
 * Defines a closeable database abstraction, the factory that builds one from a configuration, and
 * a versioned callback that handles upgrades. The configuration carries the context, name,
 * callback and data-loss flag that the factory receives.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;

public interface SupportDatabase extends Closeable {
    DatabaseConnection getConnection();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    public interface SupportDatabaseFactory {
        SupportDatabase create(DatabaseConfiguration databaseConfiguration);
    }

    public static class DatabaseConfiguration {
        public final Context context;
        public final boolean allowDataLoss;
        public final Callback callback;
        public final String name;

        /**
         * allowDataLoss is only stored here; this class does not act on it.
         */
        public DatabaseConfiguration(Context context, String name, Callback callback, boolean allowDataLoss) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.allowDataLoss = allowDataLoss;
        }
    }

    public static abstract class Callback {

        /**
         * The schema version that onUpgrade receives as its target version.
         */
        public final int version;

        public abstract void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion);

        public Callback(int version) {
            this.version = version;
        }

        /**
         * Deletes a database file, but skips the in-memory name ":memory:" in any letter case and
         * blank paths such as "   ", which trims to length zero. Any failure during deletion is
         * swallowed, so callers get no signal that the file remains.
         */
        public final void deleteDatabase(String databaseFilePath) {
            if (databaseFilePath.equalsIgnoreCase(":memory:") || databaseFilePath.trim().length() == 0) {
                return;
            }
            try {
                SQLiteDatabase.deleteDatabase(new File(databaseFilePath));
            } catch (Exception e) {
            }
        }
    }
}
