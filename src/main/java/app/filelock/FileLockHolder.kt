/*
 * Serializes work under a name: threads share one ReentrantLock per name, and lock can also take
 * an exclusive file lock on name.lck in dir. unlock releases the file lock and then the in-process
 * lock, from the same thread.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLockHolder(name: String, dir: File?,  val shared: Boolean) {

    companion object {
        // One in-process lock per name, shared by all holders
        val locks: HashMap<String, Lock> = HashMap<String, Lock>()
    }

    private val mutex: Lock
    private val lockFile: File?
    private var channel: FileChannel? = null

    init {
        lockFile = if (dir != null) File(dir, "$name.lck") else null
        // The map is a plain HashMap, so access is synchronized; getOrPut gives every holder of
        // the same name one shared lock.
        synchronized(locks) { mutex = locks.getOrPut(name) { ReentrantLock() } }
    }

    fun lock(useFile: Boolean) {
        mutex.lock()
        if (useFile) {
            try {
                if (lockFile == null) throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val fileChannel = FileOutputStream(lockFile).channel
                try {
                    fileChannel.lock()
                } catch (e: IOException) {
                    fileChannel.close()
                    throw e
                }
                channel = fileChannel
            } catch (e: IOException) {
                // If there is no directory or the file lock fails, lock still returns, holding
                // only the in-process lock.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            // Closing the channel releases the file lock taken in lock.
            channel?.close()
        } catch (ignored: IOException) {

        }
        mutex.unlock()
    }

}
