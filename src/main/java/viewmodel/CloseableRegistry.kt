/*
 * Stores AutoCloseables, optionally one per string key, and clear() closes them all once; after
 * that, every newly added item is closed at once instead of stored. The scope constructors
 * register a CloseableCoroutineScope under a fixed key, so clearing cancels that scope's Job.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope

class CloseableRegistry {

  @Volatile
    private var isClosed = false
    private val lock = Any()

    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()

    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()

    constructor()

    constructor(viewModelScope: CoroutineScope) {
        putCloseable(JOB_KEY, CloseableCoroutineScope(viewModelScope))
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables.toSet())
    }

    constructor(
        viewModelScope: CoroutineScope,
        vararg closeables: AutoCloseable
    ) {
        putCloseable(JOB_KEY, CloseableCoroutineScope(viewModelScope))
        this.closeables.addAll(closeables.toSet())
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(
                closeable
            )
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    /**
     * Putting a value under a key that is already used replaces the old value and closes it.
     */
    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(
                closeable
            )
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(lock) { oldCloseable = keyedCloseables.put(key, closeable) }
        // The old value is closed outside the lock; for a new key it is null and nothing happens.
        closeQuietly(oldCloseable)
    }

    fun clear() {
        if (isClosed) return
        // The flag is set before closing, so a second clear returns at once and later adds are
        // closed immediately.
        isClosed = true
        synchronized(lock) {
            for (closeable in keyedCloseables.values) {
                closeQuietly(closeable)
            }
            for (closeable in closeables) {
                closeQuietly(closeable)
            }
            keyedCloseables.clear()
            closeables.clear()
        }
    }

    companion object {
        private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        /**
         * A close that throws is rethrown wrapped in RuntimeException, so inside clear the
         * remaining items are not closed and the collections are not emptied.
         */
        private fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
