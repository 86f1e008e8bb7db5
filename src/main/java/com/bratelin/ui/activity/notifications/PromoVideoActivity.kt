/*
 * Plays a promo video with pause, mute, close and install controls. onCreate takes the URL, title
 * and message from the extras bundle for type 3 or from intent extras for type 12, and shows the
 * texts. It gives the URL to the VideoView with prepared, completion, info and error listeners, or
 * finishes when the URL is empty. Each control gets a PromoVideoClickListener told apart by an
 * index. onDestroy stops playback and drops the pending hide runnable.
 */
package com.bratelin.ui.activity.notifications

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.PromoVideoBinding
import logging.ViewFinder as AppLog
import app.notification.NotificationConstants
import app.notifications.PromoVideoClickListener
import app.notifications.PromoVideoInfoListener
import app.notifications.PromoVideoPreparedListener
import app.support.chat.MediaCompletionListener
import app.support.chat.MediaErrorListener
import com.papa888.R

class PromoVideoActivity:AppCompatActivity(){
    private val tag = "tagPromoVideo"
    lateinit var binding: PromoVideoBinding
    companion object {
        private const val defaultNavigationType = 0
    }
    /**
     * Nothing here assigns it, and toggleVolume's setVolume calls do nothing while it is null.
     */
    var mediaPlayer: MediaPlayer? = null
    private var navigationType = 0
    val handler = Handler(Looper.getMainLooper())
    /**
     * Hides the play/pause icon. onDestroy removes it from handler so it cannot run after
     * teardown.
     */
    val hideRunnable = Runnable { binding.playPauseIcon.visibility = View.GONE }

    /**
     * After a pause the icon shows play so a tap can resume. After a start the icon is hidden but
     * set to pause for the next time it appears.
     */
    fun togglePlayback() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
            binding.playPauseIcon.visibility= View.VISIBLE
            binding.playPauseIcon.setImageResource(R.drawable.ic_promo_play)
        } else {
            binding.videoView.start()
            binding.playPauseIcon.visibility= View.GONE
            binding.playPauseIcon.setImageResource(R.drawable.ic_promo_pause)
        }
    }
    /**
     * Treats muted as the state to apply: true silences both channels and false restores full
     * volume. It never flips muted itself.
     */
    fun toggleVolume() {
        if (muted) {
            mediaPlayer?.setVolume(0f, 0f)
            binding.muteIcon.setImageResource(R.drawable.ic_promo_volume_off)
        } else {
            mediaPlayer?.setVolume(1f, 1f)
            binding.muteIcon.setImageResource(R.drawable.ic_promo_volume_up)
        }
    }

    /**
     * Starts false, so sound is on until the flag changes.
     */
    var muted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= PromoVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("keyAppNavigationNotification")) {
            navigationType =
                intent.getIntExtra(
                    "keyAppNavigationNotification",
                    0
                )
        }
        var videoUrl = ""
        var title = ""
        var message = ""

        if (navigationType == 3) {
            val bundles: Bundle? = intent.extras
            if (bundles != null) {
                AppLog.i(tag, "Bundles Not Null")
                if (bundles.getString("videoUrl") != null) {
                    videoUrl = bundles.getString("videoUrl")
                        .toString()
                }
                if (bundles.getString("title") != null) {
                    title = bundles.getString("title").toString()
                }
                if (bundles.getString(NotificationConstants.messageKey) != null) {
                    message = bundles.getString(NotificationConstants.messageKey).toString()
                }
            } else {
                AppLog.i(tag, "Bundles Null")
            }
        }else if (navigationType == 12){
            // orEmpty makes a missing URL empty, so it takes the finish path below instead of
            // parsing the text "null".
            videoUrl = intent.getStringExtra("videoUrl").orEmpty()
            title = intent.getStringExtra("title").toString()
            message = intent.getStringExtra(NotificationConstants.messageKey).toString()
        }
        binding.notificationTitleText.text = title
        binding.notificationMessageText.text = message

        AppLog.i(tag,"VideoUrl $videoUrl")
        AppLog.i(tag,"title $title")
        // A missing or empty URL closes the screen.
        if(videoUrl.isNotEmpty()) {
            val uri: Uri = Uri.parse(videoUrl)
            binding.videoView.setVideoURI(uri)
            binding.videoView.setOnPreparedListener(PromoVideoPreparedListener(this))
            binding.videoView.setOnCompletionListener(MediaCompletionListener(this, 1))
            binding.videoView.setOnInfoListener(PromoVideoInfoListener(this))
            binding.videoView.setOnErrorListener(MediaErrorListener(this, 1))
        } else finish()

        binding.videoView.setOnClickListener(PromoVideoClickListener(this, 0))
        binding.playPauseIcon.setOnClickListener(PromoVideoClickListener(this, 1))
        binding.muteIcon.setOnClickListener(PromoVideoClickListener(this, 2))
        binding.closeIcon.setOnClickListener(PromoVideoClickListener(this, 3))
        binding.installButton.setOnClickListener(PromoVideoClickListener(this, 4))
    }

    /**
     * Removing the callback keeps the hide runnable from touching the views after teardown, and
     * stopPlayback releases the video.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideRunnable)
        binding.videoView.stopPlayback()
    }
}
