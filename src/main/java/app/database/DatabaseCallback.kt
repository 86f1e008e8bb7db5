package app.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import java.io.File

/**
 * Handles creating, upgrading, downgrading and opening the database.
 */
abstract class DatabaseCallback(val version: Int) {
    /**
     * Called when the database is created for the first time.
     * @param db The database.
     */
    abstract fun onCreate(db: SupportDatabase)

    /**
     * Called when the database needs to be upgraded.
     * @param db The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    abstract fun onUpgrade(db: SupportDatabase, oldVersion: Int, newVersion: Int)

    /**
     * Called when the database needs to be downgraded.
     * @param db The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    open fun onDowngrade(db: SupportDatabase, oldVersion: Int, newVersion: Int) {
        // By default any downgrade is refused; subclasses must override this to open a file with a
        // newer version.
        throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    /**
     * Called when the database has been opened.
     *
     * @param db The database.
     */
    open fun onOpen(db: SupportDatabase) {
        // do nothing.
    }

    /**
     * Deletes the database file at the given path, if it exists.
     * @param databaseFilePath A database file path.
     */
    companion object {
        fun deleteDatabase(databaseFilePath: String) {
            // In-memory databases can't be deleted...
            if (databaseFilePath.equals(":memory:", ignoreCase = true)) return

            // Nothing to delete for a blank path
            if (databaseFilePath.trim { it <= ' ' }.isEmpty()) return

            try {
                // Android's deleteDatabase also removes the journal and WAL side files; any
                // failure is swallowed, so callers get no signal.
                SQLiteDatabase.deleteDatabase(File(databaseFilePath))
            } catch (e: Exception) {
                // ignored
            }
        }
    }
}
