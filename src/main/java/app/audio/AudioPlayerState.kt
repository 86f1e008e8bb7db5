/*
 * Holds the playback state shared by merging, progress updates and recording. This is the current
 * MediaPlayer, an isPlaying flag kept apart from the player's own state, a main-thread Handler,
 * and the pending progress task that callers remove to stop updates.
 */
package app.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class AudioPlayerState {

    var player: MediaPlayer? = null
    var isPlaying = false
    var handler = Handler(Looper.getMainLooper())
    var progressTask: ProgressRunnable? = null

    // Cleanup resources safely
    fun release() {
        try {
            player?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.reset()
                it.release()
                player = null
            }
            isPlaying = false
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // Helper to format duration
    companion object {
        /**
         * Minutes are not wrapped at 60, so 3725000 ms gives "62:05".
         */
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
