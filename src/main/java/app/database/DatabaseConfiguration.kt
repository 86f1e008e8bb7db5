package app.database

import android.content.Context

/**
 * A configuration class for [DatabaseCallback].
 *
 */
class DatabaseConfiguration internal constructor(
    /** The context to use while connecting to the database. */
    val context: Context,

    /** The name of the database file; may be null. */
    val name: String?,

    /** An implementation of [DatabaseCallback] to manage the database lifecycle. */
    val callback: DatabaseCallback,

    /** Whether the database uses the no backup directory. */
    val noBackupDirectory: Boolean = false,

    /** Whether multi-instance mode is set. */
    val multiInstance: Boolean = false,
) {
    /**
     * A builder to create [DatabaseConfiguration] objects.
     *
     * @param context The [Context] to use while accessing the database.
     */
    open class Builder(private val context: Context) {

        // Properties storing the builder state
        var name: String? = null
        /**
         * Stays null until set; build() rejects a null callback.
         */
        var callback: DatabaseCallback? = null
        var noBackupDirectory: Boolean = false
        var multiInstance: Boolean = false

        /**
         * Creates the [DatabaseConfiguration] with the current builder state.
         */
        fun build(): DatabaseConfiguration {
            // A missing callback fails here at build time instead of when the database is opened.
            val c = callback ?: throw IllegalArgumentException("Must set a callback to create the configuration.")

            if (noBackupDirectory) {
                // The no-backup directory needs a file name, so null or empty names are rejected
                // with IllegalArgumentException.
                require(!name.isNullOrEmpty()) {
                    "Must set a non-null database name to a configuration that uses the no backup directory."
                }
            }

            return DatabaseConfiguration(
                context = context,
                name = name,
                callback = c,
                noBackupDirectory = noBackupDirectory,
                multiInstance = multiInstance
            )
        }
    }

    companion object
}
