/*
 * MediaPlayer info listener that shows the loading spinner when buffering starts and hides it when
 * buffering ends.
 */
package app.notifications

import android.media.MediaPlayer
import android.view.View
import com.bratelin.ui.activity.notifications.PromoVideoActivity

class PromoVideoInfoListener(private val activity: PromoVideoActivity) : MediaPlayer.OnInfoListener {

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {

        when (what) {

            MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                activity.binding.loadingProgressBar.visibility =
                    View.VISIBLE
                // Returning true marks the event as handled. Every other info code falls through
                // to return false.
                return true
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                activity.binding.loadingProgressBar.visibility = View.GONE
                return true
            }
            else -> {}
        }

        return false

    }

}
