/*
 * Maps each message to a view type from its kind and its sender, inflates the matching binding,
 * and keeps it untyped in RowHolder; onBindViewHolder then dispatches on the binding's class.
 * Every row goes through bindCommon for its date row, time, delivery tint and sender name. It then
 * goes through the helper for its kind: bindMedia, bindDocument, bindAudio or bindVoice. Clicks
 * and long presses are handed to listener objects built with this adapter and the message. ownId,
 * read once at construction, decides which side a message sits on.
 */
package com.bratelin.ui.adapter.support

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.audio2.AudioPlayerManager
import app.audio2.AudioPlayerManager as WaveformPlayerManager
import app.backcallback.getChatPanelUserId
import app.binding.ChatMessageProfilePicBinding
import app.binding.ChatMessageStatusBinding
import app.binding.ChatTypeAudioReceiverBinding
import app.binding.ChatTypeAudioSenderBinding
import app.binding.ChatTypeCenterDateBinding
import app.binding.ChatTypeDocumentReceiverBinding
import app.binding.ChatTypeDocumentSenderBinding
import app.binding.ChatTypeImageReceiverBinding
import app.binding.ChatTypeTextSenderBinding
import app.binding.ChatTypeVideoReceiverBinding
import app.binding.ChatTypeVideoSenderBinding
import app.binding.ChatTypeVoiceMessageSenderBinding
import app.binding.ChatDocumentBinding
import app.binding.LayoutChatTypeAudioBinding
import app.binding.RawChatTypeImageSenderBinding
import app.binding.RawChatTypeTextReceiverBinding
import app.binding.VoiceMessageChatTypeBinding
import app.binding.VoiceMessageReceiverBinding
import app.chat.listeners.AttachmentClickListener
import app.chat.listeners.MessageLongClickListener
import app.chat.listeners.VoiceMessageClickListener
import app.media.MediaUtils
import app.upload.getStatusCode
import com.bumptech.glide.Glide
import com.bratelin.model.support.MessageSupportModelNew

/**
 * The chat rows: text, image, video, document, audio file and voice note, each on the user's side
 * (with its delivery status) or the agent's, with a date row when the day changes. chatCallback is
 * the screen's LoadMoreHistoryCallback, through which the row listeners reach the screen.
 */
class ChatAdapter(
    val activityHome: Activity,
    val messageList: ArrayList<MessageSupportModelNew>,
    val chatCallback: Any,
) : RecyclerView.Adapter<ChatAdapter.RowHolder>() {

    /**
     * row is the inflated binding, typed Any, so each bind must check its class; a binding not
     * listed in onBindViewHolder is left unbound.
     */
    class RowHolder(val row: Any, view: View) : RecyclerView.ViewHolder(view)

    /**
     * Wraps a release action so that callers can stop playback with stopPlayer().
     */
    class PlayerControl(private val release: Runnable) {
        fun stopPlayer() = release.run()
    }

    val audioPlayerManager = PlayerControl { AudioPlayerManager.release() }
    /**
     * WaveformPlayerManager is an import alias of AudioPlayerManager, so both controls run the
     * same release.
     */
    val waveformPlayerManager = PlayerControl { WaveformPlayerManager.release() }
    /**
     * Read once when the adapter is built; a null id becomes an empty string.
     */
    private val ownId = getChatPanelUserId(activityHome).orEmpty()
    /**
     * Index of the selected row, or -1 for none.
     */
    private var selected = -1

    fun clearSelection(notify: Boolean) {
        val old = selected
        selected = -1
        // Redraws only the row that was selected, and only when asked; with nothing selected, no
        // notice is sent.
        if (notify && old >= 0) notifyItemChanged(old)
    }

    override fun getItemCount() = messageList.size

    override fun getItemViewType(position: Int): Int {
        val message = messageList[position]
        // Types 2 to 6 keep their value, and every other type is drawn as text (1). Messages from
        // anyone but this user add 10, so an agent's image is 12 and a user's message of type 9 is
        // 1.
        val type = when (message.messageType) { 2, 3, 4, 5, 6 -> message.messageType else -> 1 }
        return if (isMine(message)) type else type + 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 1 to 6 are the user's layouts and 12 to 16 are the agent's; 11 and any unmatched
        // type fall to the agent's text layout.
        val (row, view) = when (viewType) {
            1 -> ChatTypeTextSenderBinding.inflate(inflater, parent, false).let { it to it.root }
            2 -> RawChatTypeImageSenderBinding.inflate(inflater, parent, false).let { it to it.root }
            3 -> ChatTypeVideoSenderBinding.inflate(inflater, parent, false).let { it to it.root }
            4 -> ChatTypeDocumentSenderBinding.inflate(inflater, parent, false).let { it to it.root }
            5 -> ChatTypeAudioSenderBinding.inflate(inflater, parent, false).let { it to it.root }
            6 -> ChatTypeVoiceMessageSenderBinding.inflate(inflater, parent, false).let { it to it.root }
            12 -> ChatTypeImageReceiverBinding.inflate(inflater, parent, false).let { it to it.root }
            13 -> ChatTypeVideoReceiverBinding.inflate(inflater, parent, false).let { it to it.root }
            14 -> ChatTypeDocumentReceiverBinding.inflate(inflater, parent, false).let { it to it.root }
            15 -> ChatTypeAudioReceiverBinding.inflate(inflater, parent, false).let { it to it.root }
            16 -> VoiceMessageReceiverBinding.inflate(inflater, parent, false).let { it to it.root }
            else -> RawChatTypeTextReceiverBinding.inflate(inflater, parent, false).let { it to it.root }
        }
        return RowHolder(row, view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val message = messageList[position]
        when (val row = holder.row) {
            is ChatTypeTextSenderBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                row.chatText.tvMessage.text = message.content
                row.chatText.tvMessage.setOnLongClickListener(MessageLongClickListener(this, row.chatText, message))
            }
            is RawChatTypeTextReceiverBinding -> {
                bindCommon(position, row.dateBinding, row.statusBinding, row.profilePicBinding)
                row.textBinding.tvMessage.text = message.content
                row.textBinding.tvMessage.setOnLongClickListener(MessageLongClickListener(this, row.textBinding, message))
            }
            is RawChatTypeImageSenderBinding -> {
                bindCommon(position, row.incCenterDate, row.incChatStatus, row.incProfilePic)
                bindMedia(message, row.incTypeImage.image, row.incTypeImage.caption)
                // The progress overlay shows while the image has no attachment URL yet and hides
                // once one is set; received images have no overlay.
                row.incPercent.root.visibility = if (message.attachmentUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            is ChatTypeImageReceiverBinding -> {
                bindCommon(position, row.incCenterDate, row.incChatStatus, row.incProfilePic)
                bindMedia(message, row.incTypeImage.image, row.incTypeImage.caption)
            }
            is ChatTypeVideoSenderBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                bindMedia(message, row.typeVideo.image, row.typeVideo.caption)
                row.percent.root.visibility = if (message.attachmentUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            is ChatTypeVideoReceiverBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                bindMedia(message, row.typeVideo.image, row.typeVideo.caption)
            }
            is ChatTypeDocumentSenderBinding -> {
                // Document rows pass no status or profile, so bindCommon only sets their date row.
                bindCommon(position, row.centerDate, null, null)
                bindDocument(message, row.typeDocument)
            }
            is ChatTypeDocumentReceiverBinding -> {
                bindCommon(position, row.centerDate, null, null)
                bindDocument(message, row.typeDocument)
            }
            is ChatTypeAudioSenderBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                bindAudio(position, message, row.typeAudio)
            }
            is ChatTypeAudioReceiverBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                bindAudio(position, message, row.typeAudio)
            }
            is ChatTypeVoiceMessageSenderBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                bindVoice(position, message, row.typeVoiceMessage)
            }
            is VoiceMessageReceiverBinding -> {
                bindCommon(position, row.centerDate, row.chatStatus, row.profilePic)
                bindVoice(position, message, row.typeVoiceMessage)
            }
        }
    }

    /**
     * A null sender yields null, which never equals ownId, so such messages are drawn on the
     * agent's side.
     */
    private fun isMine(message: MessageSupportModelNew) = message.sender?.chatPanelUserId == ownId

    /** The date row shows when the day differs from the previous message; the status shows the time and delivery. */
    private fun bindCommon(position: Int, date: ChatTypeCenterDateBinding, status: ChatMessageStatusBinding?, profile: ChatMessageProfilePicBinding?) {
        val message = messageList[position]
        // The day is the first 10 characters of createdAt, and the time below is the 5 characters
        // after the 11th. That gives the date part and HH:mm when createdAt starts with a date,
        // one separator, then the clock time.
        val day = message.createdAt.take(10)
        // The first message starts a day if it has one; an empty day never shows a date row.
        val newDay = day.isNotEmpty() && (position == 0 || messageList[position - 1].createdAt.take(10) != day)
        date.root.visibility = if (newDay) View.VISIBLE else View.GONE
        date.tvCenterDate.text = day
        status?.dateTime?.text = message.createdAt.drop(11).take(5)
        status?.statusIcon?.visibility = if (isMine(message)) View.VISIBLE else View.GONE
        // A status code of 0 gives alpha 0.4, a code of 1 gives 0.6, and a code of 3 gives 1.0.
        status?.statusIcon?.alpha = 0.4f + 0.2f * getStatusCode(message.status.orEmpty())
        // Falls back to userName when fullName is null.
        profile?.tvProfileName?.text = message.sender?.fullName ?: message.sender?.userName
        // The name is hidden under a message from the same sender id on the same day; two messages
        // with a null sender count as the same sender.
        profile?.root?.visibility = if (position > 0 && messageList[position - 1].sender?.chatPanelUserId == message.sender?.chatPanelUserId && !newDay) View.GONE else View.VISIBLE
    }

    private fun bindMedia(message: MessageSupportModelNew, image: ImageView, caption: android.widget.TextView) {
        caption.text = message.caption
        caption.visibility = if (message.caption.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Glide.with(activityHome) ties the load to that activity's lifecycle.
        Glide.with(activityHome).load(MediaUtils.getMediaSource(message)).into(image)
        image.setOnClickListener(AttachmentClickListener(this, message))
    }

    private fun bindDocument(message: MessageSupportModelNew, document: ChatDocumentBinding) {
        val source = MediaUtils.getMediaSource(message).orEmpty()
        // For a source of a/b/report.pdf, the name is report.pdf and the info is PDF. A source
        // without a dot gets empty info, and one without a slash shows in full as the name.
        document.documentFileNameText.text = source.substringAfterLast('/')
        document.documentFileInfoText.text = source.substringAfterLast('.', "").uppercase()
        document.captionText.text = message.caption
        document.rootLayout.setOnClickListener(AttachmentClickListener(message, this))
    }

    private fun bindAudio(position: Int, message: MessageSupportModelNew, audio: LayoutChatTypeAudioBinding) {
        val source = MediaUtils.getMediaSource(message).orEmpty()
        audio.tvAudioFileName.text = source.substringAfterLast('/')
        audio.tvCaption.text = message.caption
        // The duration is shown as its raw toString value, with no time formatting.
        audio.tvDuration.text = message.duration.toString()
        // The listener gets the row's bind-time position, this audio binding, the source, the
        // message and 1; voice rows pass 0 instead.
        audio.ivPlayPause.setOnClickListener(VoiceMessageClickListener(this, position, audio, source, message, 1))
    }

    private fun bindVoice(position: Int, message: MessageSupportModelNew, voice: VoiceMessageChatTypeBinding) {
        voice.tvDuration.text = message.duration.toString()
        voice.ivPlayPause.setOnClickListener(VoiceMessageClickListener(this, position, voice, MediaUtils.getMediaSource(message).orEmpty(), message, 0))
    }
}
