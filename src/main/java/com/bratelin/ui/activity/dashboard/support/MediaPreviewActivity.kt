/*
 * Previews media picked for a chat before sending. The activity reads a JSON list of
 * MediaPreviewModel from the intent and closes at once when the list is empty. Items are shown one
 * at a time above a horizontal strip of all of them. Exactly one item carries isSelected. Every
 * switch or delete first stores the caption typed for the current item, then changes the
 * selection, then calls refreshPreview to draw the image, video or document view and load that
 * item's caption into the input. Sending stores the last caption and returns the whole list as
 * JSON under the same key.
 */
package com.bratelin.ui.activity.dashboard.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MediaPreviewActivityBinding
import app.support.chat.MediaCompletionListener
import app.support.chat.MediaErrorListener
import app.upload.ChatMediaType
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.ui.adapter.support.mediaPreview.AdapterAction
import com.bratelin.ui.adapter.support.mediaPreview.SelectedMediaManageAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import logging.ViewFinder as AppLog
import java.io.File

/**
 * Shows the media picked in the chat (KEY_MEDIA_FILE_SELECTED, a JSON list) one at a time, with a
 * caption for each, lets the user drop items, and returns the list under the same key.
 */
class MediaPreviewActivity : BaseActivity() {
    val logTag = "tagMediaPreview"
    lateinit var binding: MediaPreviewActivityBinding
    var mediaList = ArrayList<MediaPreviewModel>()
    var mediaAdapter: SelectedMediaManageAdapter? = null
    /**
     * Reads the binding on every access, so it can only be used after onCreate has set the
     * binding.
     */
    val videoView: VideoView get() = binding.videoPlayer
    var videoPosition = 0
    var isVideoPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediaPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val json = intent.getStringExtra("KEY_MEDIA_FILE_SELECTED")
        if (!json.isNullOrEmpty()) {
            mediaList = Gson().fromJson(json, object : TypeToken<ArrayList<MediaPreviewModel>>() {}.type)
        }
        AppLog.i(logTag, "media ${mediaList.size}")
        if (mediaList.isEmpty()) {
            finish()
            return
        }
        // Clears any selection carried in the JSON, so only the first item starts out selected.
        mediaList.forEach { it.isSelected = false }
        mediaList[0].isSelected = true
        val send = binding.incSendMessageView
        send.ivChooseFiles.visibility = View.GONE
        send.llAudioRecord.visibility = View.GONE
        binding.ivIsHdImage.visibility = View.GONE
        // Only the position and the action from the adapter callback are used.
        mediaAdapter = SelectedMediaManageAdapter(this, mediaList) { position, _, action, _ -> onMediaAction(position, action) }
        binding.rvSelectedMediaManage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelectedMediaManage.adapter = mediaAdapter
        binding.ivClose.setOnClickListener { finish() }
        binding.ivPlayPause.setOnClickListener { if (videoView.isPlaying) pauseVideo() else playVideo() }
        videoView.setOnCompletionListener(MediaCompletionListener(this, 0))
        videoView.setOnErrorListener(MediaErrorListener(this, 0))
        send.llSendMessage.setOnClickListener { sendMedia() }
        refreshPreview()
    }

    override fun onPause() {
        // Pausing stores the playback position, so a later tap on play continues from there.
        if (videoView.isPlaying) pauseVideo()
        super.onPause()
    }

    /**
     * Returns null only when no item is selected; onCreate and onMediaAction keep one selected
     * while the list is not empty.
     */
    private fun selected(): MediaPreviewModel? = mediaList.firstOrNull { it.isSelected }

    /** Keeps the typed caption on the item being left, then selects or drops an item. */
    private fun onMediaAction(position: Int, action: AdapterAction) {
        saveCaption()
        // The last remaining item cannot be deleted: with one item left, a delete acts as a plain
        // select. After a removal, the item that moved into the same position is selected, or the
        // new last item. For example, deleting index 2 of 3 items selects index 1.
        if (action == AdapterAction.ACTION_MEDIA_DELETE_CLICK && mediaList.size > 1) {
            mediaList.removeAt(position)
            mediaList.forEach { it.isSelected = false }
            mediaList[position.coerceAtMost(mediaList.size - 1)].isSelected = true
        } else {
            mediaList.forEachIndexed { index, item -> item.isSelected = index == position }
        }
        mediaAdapter?.notifyDataSetChanged()
        refreshPreview()
    }

    private fun saveCaption() {
        // Stores the trimmed input text on the selected item. It runs before every selection
        // change, so the caption belongs to the item being left.
        selected()?.caption = binding.incSendMessageView.edtSendMessage.text?.toString()?.trim().orEmpty()
    }

    /** Shows the selected item: an image, a video with its play button, or a document's name and size. */
    fun refreshPreview() {
        val media = selected() ?: return
        // Replaces the input text with the new item's caption; the old text was already stored by
        // saveCaption.
        binding.incSendMessageView.edtSendMessage.setText(media.caption)
        // Resets before loading, so a newly shown video starts from zero with its thumbnail
        // covering the player.
        resetVideo()
        binding.ivImagePreview.visibility = if (media.mediaType == ChatMediaType.IMAGE) View.VISIBLE else View.GONE
        binding.rlVideoView.visibility = if (media.mediaType == ChatMediaType.VIDEO) View.VISIBLE else View.GONE
        // Any type other than image or video is shown in the document layout.
        binding.llDocumentView.visibility = if (media.mediaType != ChatMediaType.IMAGE && media.mediaType != ChatMediaType.VIDEO) View.VISIBLE else View.GONE
        when (media.mediaType) {
            ChatMediaType.IMAGE -> Glide.with(this).load(File(media.filePath)).into(binding.ivImagePreview)
            ChatMediaType.VIDEO -> {
                videoView.setVideoURI(Uri.fromFile(File(media.filePath)))
                Glide.with(this).load(File(media.filePath)).into(binding.ivVideoPreview)
                showPlayButton(true)
            }
            else -> {
                binding.tvFileName.text = media.fileName
                // For example, size "1.2 MB", extension "pdf" and 3 pages give "1.2 MB • PDF • 3";
                // with no page count, the last part is left out.
                binding.tvDocumentFileInfo.text = media.fileSize + " • " + media.fileExtension.uppercase() +
                    if (media.pageCount > 0) " • " + media.pageCount else ""
            }
        }
    }

    private fun playVideo() {
        // Seeks to the stored position: zero after resetVideo, or the point where pauseVideo
        // stopped.
        videoView.seekTo(videoPosition)
        videoView.start()
        isVideoPlaying = true
        binding.ivVideoPreview.visibility = View.GONE
        showPlayButton(false)
    }

    fun pauseVideo() {
        videoView.pause()
        // The position is read after pausing and kept for the next playVideo.
        videoPosition = videoView.currentPosition
        isVideoPlaying = false
        showPlayButton(true)
    }

    fun resetVideo() {
        videoPosition = 0
        isVideoPlaying = false
        binding.ivVideoPreview.visibility = View.VISIBLE
    }

    fun showPlayButton(show: Boolean) {
        // The icon is play when show is true and pause otherwise; the button itself stays visible
        // in both cases.
        binding.ivPlayPause.setImageResource(if (show) R.drawable.ic_promo_play else R.drawable.ic_promo_pause)
        binding.ivPlayPause.visibility = View.VISIBLE
    }

    private fun sendMedia() {
        saveCaption()
        // Returns every remaining item, each with its caption, as JSON under the key it came in
        // with.
        setResult(RESULT_OK, Intent().putExtra("KEY_MEDIA_FILE_SELECTED", Gson().toJson(mediaList)))
        finish()
    }
}
