/*
 * Turns a byte count into a readable size with 1024-based units, and a millisecond count into a
 * zero-padded minutes:seconds string, using stateless companion functions.
 */
package app.audio

import java.util.concurrent.TimeUnit

class FileSizeFormatter {

    companion object {

        fun formatSize(size: Long?): String {
            val KB = 1024.0
            val MB = KB * 1024.0
            val GB = MB * 1024.0

            // A null size reaches else, and the elvis turns it into "0 KB". For example, 1536
            // gives "1.50 KB" and 500 gives "500 B".
            return when {
                size != null && size >= GB -> String.format("%.2f GB", size / GB)
                size != null && size >= MB -> String.format("%.2f MB", size / MB)
                size != null && size >= KB -> String.format("%.2f KB", size / KB)
                size != null -> "$size B"
                else -> null
            }?:"0 KB"
        }

        fun formatDuration(milliseconds: Long): String {
            val minutes =
                String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds))
            val seconds = String.format(
                "%02d",
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
            )
            return "$minutes:$seconds"
        }
    }
}
