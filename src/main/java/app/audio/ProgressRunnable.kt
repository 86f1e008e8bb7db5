/*
 * Drives the playback progress loop for a MediaPlayer. Task 0 refreshes the time label and seek
 * bar, then schedules a task-1 instance 500 ms later. Task 1, or any other value, runs a new
 * task-0 instance through runOnUiThread, so the two alternate until the pending task is removed
 * from the handler.
 */
package app.audio

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.bratelin.views.audio.WaveformSeekBar

class ProgressRunnable(
    private val player: MediaPlayer,
    private val playerState: AudioPlayerState,
    private val seekBar: WaveformSeekBar,
    private val label: TextView,
    private val activity: Activity,
    private val task: Int = 1
) : Runnable {

    override fun run() {
        when (task) {
            0 -> {
                label.text = AudioPlayerState.formatDuration(player.currentPosition.toLong())
                // Progress is a percentage of the whole track. For example, 15000 ms of 60000 ms
                // gives 25.
                seekBar.setProgressInPercentage(player.currentPosition.toFloat() * 100f / player.duration.toFloat())

                // The new Handler and the scheduled task are stored in playerState, so code that
                // pauses playback can call removeCallbacks on this exact pending runnable.
                val mHandler = Handler(Looper.getMainLooper())
                playerState.handler = mHandler
                try {
                    playerState.progressTask = ProgressRunnable(player, playerState, seekBar, label, activity)
                    mHandler.postDelayed(playerState.progressTask!!, 500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Hop back onto the UI thread to refresh the progress views
                try {
                    // Task 1 is posted to a main-looper handler, so runOnUiThread runs the task-0
                    // instance at once. If the activity is finishing, nothing is run and the loop
                    // ends.
                    if (player.currentPosition > -1) {
                        try {
                            if (!activity.isFinishing) {
                                activity.runOnUiThread(
                                    ProgressRunnable(player, playerState, seekBar, label, activity, 0)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
