package app.support.chat

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import com.bratelin.ui.activity.notifications.PromoVideoActivity
import ui.pointer.ProgressHelper

/** A video that can't play: type 0 the media preview shows its play button again, else the promo video closes. */
class MediaErrorListener(val activity: AppCompatActivity, val type: Int) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        ProgressHelper.showToast(activity, "Video error $what/$extra")
        if (type == 0) {
            (activity as MediaPreviewActivity).showPlayButton(true)
        } else {
            (activity as PromoVideoActivity).binding.loadingProgressBar.visibility = View.GONE
            activity.finish()
        }
        return true
    }
}
