/*
 * Runs once the video is prepared: it stores the player on the activity, turns looping off, hides
 * the spinner, sizes the progress bar to the video length, applies the volume state and starts
 * playback.
 */
package app.notifications

import android.media.MediaPlayer
import android.view.View
import com.bratelin.ui.activity.notifications.PromoVideoActivity

class PromoVideoPreparedListener(private val activity: PromoVideoActivity) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {

        activity.mediaPlayer = mp
        mp.setLooping(false)
        activity.binding.loadingProgressBar.visibility = View.GONE
        // VideoView reports its duration in milliseconds, so the bar's max is also in
        // milliseconds.
        activity.binding.videoProgressBar.max = activity.binding.videoView.duration
        activity.toggleVolume()
        activity.binding.videoView.start()
        // Posting queues hideRunnable on the activity's handler to run after this callback
        // returns.
        activity.handler.post(activity.hideRunnable)

    }

}
