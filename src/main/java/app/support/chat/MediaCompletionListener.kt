/*
 * Reacts to the end of video playback for one of two screens, chosen by type. Type 0 treats the
 * host as the media preview screen, where it restores the play button and resets the video. Any
 * other value treats the host as the promo video screen, where the video view is replaced by the
 * completion container.
 */
package app.support.chat

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import com.bratelin.ui.activity.notifications.PromoVideoActivity

class MediaCompletionListener(val activity: AppCompatActivity, val type: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        val type = this.type
        val activity = this.activity
        when (type) {
            0 -> {
                // The type must match the activity passed in; if it does not, this cast throws
                // ClassCastException.
                val previewActivity = activity as MediaPreviewActivity
                previewActivity.showPlayButton(true)
                previewActivity.resetVideo()
            }
            else -> {
                val promoActivity = activity as PromoVideoActivity
                promoActivity.binding.videoView.visibility = View.GONE
                promoActivity.binding.completionContainer.visibility = View.VISIBLE
            }
        }
    }
}
