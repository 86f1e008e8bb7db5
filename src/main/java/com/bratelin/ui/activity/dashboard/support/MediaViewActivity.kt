/*
 * Shows a full-screen preview of one support chat message passed in as JSON. onCreate parses the
 * extra with Gson, routes the close button through the back-press dispatcher, and then shows
 * either an image view or a video thumbnail depending on the message type. Both branches load the
 * picture through ImageLoader, using the source that MediaUtils derives from the message.
 */
package com.bratelin.ui.activity.dashboard.support

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.media.MediaUtils
import app.binding.MediaViewBinding
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.backcallback.getChatPanelUserId
import logging.ViewFinder as AppLog
import ui.image.ImageLoader
import com.google.gson.Gson
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.ui.base.BaseActivity

class MediaViewActivity:BaseActivity(){
    private val logTag = "tagMediaPreview"
    private lateinit var binding:MediaViewBinding
    companion object {
        private const val defaultNavigationType = 0
    }
    private var message:MessageSupportModelNew?=null
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = MediaViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getChatPanelUserId(getSafeActivity())
        // Without this extra, message stays null and no preview view is changed or loaded.
        if(intent.hasExtra("KEY_CHAT_MESSAGE")){
            // toString turns a null extra into the text "null", which Gson parses to a null
            // message.
            val messageToView=intent.getStringExtra("KEY_CHAT_MESSAGE").toString()
            AppLog.i(logTag,messageToView)
            message = Gson().fromJson(messageToView, MessageSupportModelNew::class.java)
        }
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 23))
        // Going through the dispatcher makes the close button act like the system back gesture, so
        // the registered finisher runs.
        binding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Type 2 shows an image preview, type 3 a video thumbnail
        message?.let { mess -> if(mess.messageType==2){
            binding.ivImagePreview.visibility= View.VISIBLE
            binding.rlVideoView.visibility=View.GONE
            ImageLoader.loadActivityImage(getSafeActivity(),binding.ivImagePreview,MediaUtils.getMediaSource(mess))
        }else if(mess.messageType == 3){
            binding.ivImagePreview.visibility=View.GONE
            binding.ivVideoPreview.visibility= View.VISIBLE
            binding.rlVideoView.visibility= View.VISIBLE
            // In the video case the player view stays hidden and only the thumbnail is shown; any
            // other message type leaves the layout's default visibility.
            binding.videoPlayer.visibility= View.GONE
            ImageLoader.loadActivityImage(getSafeActivity(),binding.ivVideoPreview,MediaUtils.getMediaSource(mess))
        } }
    }
}
