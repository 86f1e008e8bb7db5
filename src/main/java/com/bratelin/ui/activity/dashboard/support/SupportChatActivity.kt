/*
 * Runs the support chat for the user's most recent ticket. onCreate registers the result
 * launchers, sets up the message list, the input and the voice recorder, connects the shared
 * socket, and loads page one of the history. Each socket event is mapped to a number in
 * socketEvents, and its payload is handed to SupportChatSocketTask on the UI thread. Text goes out
 * as socket emits, creating a ticket while ticketId is empty. Media goes through
 * MediaPreviewActivity, then one send-media-message emit, then file uploads one at a time. Voice
 * notes are recorded as AAC segments that are merged before replay or sending.
 */
package com.bratelin.ui.activity.dashboard.support

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertMessageType
import app.api.SupportRequests
import app.audio.AudioMerger
import app.audio.AudioPlayerState
import app.backcallback.authorizationChatToken
import app.backcallback.getChatPanelUserId
import app.backcallback.getUserInfo
import app.backcallback.setOnClick
import app.binding.AudioRecorderAndReplayBinding
import app.binding.ChatReplayLayoutBinding
import app.binding.SupportChatBinding
import app.media.MediaUtils
import app.network.NetworkCallback
import app.network2.ApiConfig
import app.network2.ErrorHandler
import app.placeholder.ChooseMediaSource
import app.socket.SocketManager
import app.support.chat.ChatHistoryCallback
import app.support.chat.ChatScrollListener
import app.support.chat.KeyboardBackCallback2
import app.support.chat.LoadMoreHistoryCallback
import app.support.chat.ReplySwipeCallback
import app.support.chat.SupportChatClickListener
import app.support.chat.SupportChatResultHandler
import app.support.chat.SupportChatRunnable
import app.support.chat.SupportChatSocketTask
import app.support.chat.TicketInfoCallback
import app.support.chat.UploadNextFileAction
import app.upload.ChatMediaType
import com.androidnetworking.error.ANError
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.bratelin.model.home.bottomMenu.support.ChatMediaModel
import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.model.support.createTicket.CreateTicketModel
import com.bratelin.model.support.messageHistory.PaginationInfo
import com.bratelin.ui.adapter.support.ChatAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import io.socket.client.IO
import io.socket.emitter.Emitter
import kotlin.jvm.internal.Ref
import logging.ViewFinder as Logger
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionChecker
import ui.pointer.ProgressHelper
import ui.status.AgentStatusUi
import java.io.File

/**
 * The support chat of the user's ticket: history with paging, text, media sent through the
 * preview, voice notes, typing and delivery events over the chat socket, and the rating sheet
 * when the agent closes the ticket. Returns keyTicketStatus (1 back, 2 rated, 3 closed).
 */
class SupportChatActivity : BaseActivity() {
    lateinit var binding: SupportChatBinding
    val activityMy: SupportChatActivity get() = this
    val logTag = "tagSupportChat"
    val audioTag = "tagAudioRecord"
    val paginationTag = "tagChatPagination"
    val screenName = "SupportChatActivity"

    /**
     * Empty while no ticket is known. sendTextMessage then emits create-ticket instead of
     * send-message, and TypingWatcher emits nothing.
     */
    @JvmField var ticketId = ""
    var recipientId = ""
    var ticket: CreateTicketModel? = null
    var chatPanelUserId = ""
    var userName = ""
    var pagination = PaginationInfo()
    var currentPage = 1
    var isLoadingMore = false
    var isScrolling = false
    var isUserAtBottom = true
    /**
     * The same list object is given to ChatAdapter, so every change to it must be followed by a
     * notify call, as in loadHistory, refreshMessages and updateMessage.
     */
    val messageList = ArrayList<MessageSupportModelNew>()
    val messages: ArrayList<MessageSupportModelNew> get() = messageList
    /**
     * Media waiting to go out. It is filled from the pickers, sent through the preview and the
     * media emit, and cleared by uploadNextMedia once every item has been handled.
     */
    var mediaPreviewList = ArrayList<MediaPreviewModel>()
    lateinit var chatAdapter: ChatAdapter
    val apiClient = ApiClient()
    val socketManager = SocketManager
    /**
     * Runs on the main looper and drives the amplitude polling loop set up in startRecording.
     */
    val handler = Handler(Looper.getMainLooper())
    val replayController = ReplyPanel()

    val socketEvent = "join-ticket"
    val joinTicketEvent = "join-ticket"
    val createTicketEvent = "create-ticket"
    val sendMessageEvent = "send-message"
    val sendMediaEvent = "send-media-message"
    val receiveMessageEvent = "receive-message"
    val ticketUpdatedEvent = "ticket-updated"
    val ticketClosedEvent = "ticket-closed"
    val typingEvent = "typing"
    val stopTypingEvent = "stop-typing"
    val messageDeliveredEvent = "message-delivered"
    val messageSeenEvent = "message-seen"
    /**
     * Maps each subscribed event name to the number passed to SupportChatSocketTask. The insertion
     * order is kept, and onDestroy uses the keys to unsubscribe.
     */
    private val socketEvents = LinkedHashMap<String, Int>()

    var isChatVisible = false
    var isTicketClosed = false
    /**
     * The last typing state that was emitted, so typing and stop-typing are sent only when the
     * state changes.
     */
    private var isTyping = false
    @JvmField var feedbackSent = false
    @JvmField val feedbackListener: SupportRequests.FeedbackListener = FeedbackCallback()

    val permissionHelper = PermissionChecker()
    var permissionDialog: BottomSheetDialogFragment? = null
    var isEmojiOpen = false
    var cameraImageUri: Uri? = null
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var documentLauncher: ActivityResultLauncher<Intent>
    lateinit var mediaPreviewLauncher: ActivityResultLauncher<Intent>
    lateinit var mediaViewLauncher: ActivityResultLauncher<Intent>

    val audioPlayerState = AudioPlayerState()
    /**
     * Paths of the recorded segments in order, one for each start after a pause; they are merged
     * for replay and deleted by resetAudioRecorder.
     */
    val recordedFiles = ArrayList<String>()
    var audioDuration = ""
    var audioFilePath = ""
    var recordedDuration = ""
    private var recorder: MediaRecorder? = null
    /**
     * Milliseconds recorded before the last pause. The next start back-dates the timer by this
     * amount so the time keeps counting up.
     */
    private var pausedElapsed = 0L
    /**
     * Kept as a field so that onDestroy can remove exactly this listener from the socket.
     */
    private val connectListener = Emitter.Listener { runOnUiThread(SupportChatRunnable(0, this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SupportChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userInfo = getUserInfo(this)
        // The stored chat panel id is used first, then the one in the user info. It is how own
        // messages are told apart from the agent's.
        chatPanelUserId = getChatPanelUserId(this) ?: userInfo?.chatPanelUserId.orEmpty()
        userName = userInfo?.firstName.orEmpty()
        binding.tvProfileName.text = userName
        binding.tvChatAgentName.text = getString(R.string.app_name)

        // Each launcher passes its result to SupportChatResultHandler with its own number. They
        // are registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SupportChatResultHandler(2, this).onActivityResult(it) }
        mediaPickerLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { SupportChatResultHandler(3, this).onActivityResult(it) }
        documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SupportChatResultHandler(4, this).onActivityResult(it) }
        mediaPreviewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SupportChatResultHandler(6, this).onActivityResult(it) }
        // Results from the media viewer are ignored.
        mediaViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

        chatAdapter = ChatAdapter(this, messageList, LoadMoreHistoryCallback(1, this))
        // stackFromEnd keeps a short conversation at the bottom of the list, next to the input.
        binding.rvChatSupport.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.rvChatSupport.adapter = chatAdapter
        binding.rvChatSupport.addOnScrollListener(ChatScrollListener(this))
        ItemTouchHelper(ReplySwipeCallback(this)).attachToRecyclerView(binding.rvChatSupport)
        onBackPressedDispatcher.addCallback(this, KeyboardBackCallback2(this))

        val send = binding.incSendMessageView
        binding.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.llScrollBottom.setOnClickListener { scrollToBottom() }
        binding.tvEndChat.setOnClickListener { endChat() }
        send.llSendMessage.setOnClickListener { sendTextMessage(send.edtSendMessage.text?.toString().orEmpty()) }
        send.ivChooseFiles.setOnClickListener {
            // Only a ChatMediaModel pick goes on to onMediaChosen, using its media type.
            chooseMediaChatOptions(ChooseMediaSource.FROM_PROFILE_PIC) { picked -> if (picked is ChatMediaModel) onMediaChosen(picked.chatMediaType) }
        }
        send.llAudioRecord.setOnClickListener { startRecording() }
        send.edtSendMessage.addTextChangedListener(TypingWatcher())
        val recorderView = recordingBinding()
        // The same button starts a new segment when no recorder is running and pauses the running
        // one otherwise.
        recorderView.ivRecordingStartPause.setOnClickListener { if (recorder == null) startRecording() else pauseRecording() }
        recorderView.ivDeleteRecording.setOnClickListener { resetAudioRecorder(this) }
        recorderView.llSendAudioMessage.setOnClickListener { stopAndSendRecording() }
        recorderView.ivPlayPauseAudio.setOnClick(SupportChatClickListener(12, this))

        connectSocket()
        // The skeleton stays visible until setLoading(true) is called when the first page arrives.
        setLoading(false)
        loadHistory()
    }

    override fun onResume() {
        super.onResume()
        isChatVisible = true
        // Messages that arrived while the screen was paused are marked seen once it is visible
        // again.
        markSeen()
    }

    /** Tells the agent side that the shown messages of the other side were read. */
    private fun markSeen() {
        // Only messages from someone else that have an id and are not yet seen are sent. Their
        // status is set to "seen" locally, so each one is emitted once.
        if (isChatVisible) messageList.filter { it.sender?.chatPanelUserId != chatPanelUserId && it.status != "seen" && !it.messageId.isNullOrEmpty() }
            .forEach { SocketManager.emit(JSONObject().put("messageId", it.messageId), messageSeenEvent); it.status = "seen" }
    }

    override fun onPause() {
        isChatVisible = false
        super.onPause()
    }

    override fun onDestroy() {
        // Unsubscribes every event registered in connectSocket and the connect listener. The
        // socket itself is not disconnected here and stays in SocketManager.
        socketEvents.keys.forEach { SocketManager.off(it) }
        SocketManager.socket?.off("connect", connectListener)
        releaseRecorder()
        audioPlayerState.release()
        chatAdapter.audioPlayerManager.stopPlayer()
        chatAdapter.waveformPlayerManager.stopPlayer()
        super.onDestroy()
    }

    /** Loads page 1 of the recent ticket's history; ChatHistoryCallback joins the ticket. */
    fun loadHistory() {
        // Resets paging and empties the list before the request, so page one replaces the shown
        // messages instead of being added to them.
        currentPage = 1
        isLoadingMore = false
        messageList.clear()
        chatAdapter.notifyDataSetChanged()
        apiClient.get(this, "api/get-chat-data-of-recent-ticket?page=1&limit=10", ChatHistoryCallback(this))
    }

    private fun connectSocket() {
        // A socket is built only when SocketManager holds none. It reconnects automatically, uses
        // only the websocket transport, and carries the chat token in the query.
        if (SocketManager.socket == null) {
            val opts = IO.Options()
            opts.reconnection = true
            opts.transports = arrayOf("websocket")
            opts.query = "token=" + authorizationChatToken.orEmpty()
            SocketManager.socket = IO.socket(ApiConfig.caApiHost, opts)
            SocketManager.socket?.connect()
        }
        // Kind numbers handed to SupportChatSocketTask: for example, ticket-updated is handled as
        // 1 and the media reply as 0.
        socketEvents[sendMediaEvent] = 0
        socketEvents[ticketUpdatedEvent] = 1
        socketEvents[stopTypingEvent] = 2
        socketEvents[ticketClosedEvent] = 3
        socketEvents[sendMessageEvent] = 4
        socketEvents[createTicketEvent] = 5
        socketEvents[receiveMessageEvent] = 6
        socketEvents[messageDeliveredEvent] = 7
        socketEvents[messageSeenEvent] = 8
        socketEvents[typingEvent] = 9
        socketEvents.forEach { (event, kind) ->
            SocketManager.on(event, Emitter.Listener { args ->
                val payload = if (args.isNotEmpty() && args[0] != null) args[0].toString() else ""
                runOnUiThread(SupportChatSocketTask(this, payload, kind))
            })
        }
        SocketManager.socket?.on("connect", connectListener)
    }

    /** Shows the skeleton until the first page arrives; true shows the conversation. */
    fun setLoading(loaded: Boolean) {
        binding.llSkeletonView.visibility = if (loaded) View.GONE else View.VISIBLE
        binding.llChatConversation.visibility = if (loaded) View.VISIBLE else View.GONE
    }

    /** Shows the input while the ticket is open (or none exists yet, so that one is created). */
    fun updateChatUi() {
        val status = ticket?.status.orEmpty()
        isTicketClosed = status == "closed"
        // With no ticket the status is "", so the input shows and End chat hides. With "open" both
        // show and the agent appears online. Any other status, such as "closed" or
        // "rating-pending", hides the input.
        binding.llMainSend.visibility = if (status == "open" || status.isEmpty()) View.VISIBLE else View.GONE
        binding.tvEndChat.visibility = if (status == "open") View.VISIBLE else View.GONE
        AgentStatusUi.updateStatus(this, if (status == "open") "online" else "offline", binding)
        if (status == "rating-pending") {
            // A rating-pending status runs the ticket-updated handling (kind 1) at once, on the
            // calling thread.
            SupportChatSocketTask(this, JSONObject().put("ticketId", ticketId).put("status", status).toString(), 1).run()
        }
    }

    fun refreshMessages(fromOtherSide: Boolean) {
        chatAdapter.notifyDataSetChanged()
        // After sending a message, or when the user is already at the bottom, messages are marked
        // seen and the list scrolls down. Otherwise the scroll stays put and the badge counts
        // unseen messages from the other side.
        if (!fromOtherSide || isUserAtBottom) markSeen()
        binding.ivCountMessage.visibility = View.GONE
        if (!fromOtherSide || isUserAtBottom) {
            scrollToBottom()
        } else {
            binding.ivCountMessage.text = messageList.count { it.status != "seen" && it.sender?.chatPanelUserId != chatPanelUserId }.toString()
            binding.ivCountMessage.visibility = View.VISIBLE
        }
    }

    fun updateScrollUi() {
        binding.ivCountMessage.visibility = View.GONE
    }

    fun scrollToBottom() {
        // Skipped on an empty list, where the last position would be -1.
        if (messageList.isNotEmpty()) binding.rvChatSupport.scrollToPosition(messageList.size - 1)
    }

    /** Applies a delivered/seen update (or an uploaded attachment) to the message with the same id. */
    fun updateMessage(message: MessageSupportModelNew?) {
        if (message == null) return
        // An update with no matching id is dropped. Only a non-empty status or attachment URL
        // overwrites the stored message.
        val index = messageList.indexOfFirst { it.messageId == message.messageId }
        if (index < 0) return
        val old = messageList[index]
        if (!message.status.isNullOrEmpty()) old.status = message.status
        if (!message.attachmentUrl.isNullOrEmpty()) old.attachmentUrl = message.attachmentUrl
        chatAdapter.notifyItemChanged(index)
    }

    /** A ticket was created for this user: load it and its first message. */
    fun onTicketOpened() {
        isTicketClosed = false
        // Two requests are made: one message goes to TicketInfoCallback for the ticket details,
        // and loadHistory reloads the page of history.
        apiClient.get(this, "api/get-chat-data-of-recent-ticket?page=1&limit=1", TicketInfoCallback(this))
        loadHistory()
    }

    fun sendTextMessage(text: String) {
        val content = text.trim()
        if (content.isEmpty()) return
        // The text goes out under both content and message, with messageType 1.
        val json = JSONObject().put("content", content).put("message", content).put("messageType", 1)
        if (ticketId.isEmpty()) {
            SocketManager.emit(json, createTicketEvent)
            binding.incSendMessageView.edtSendMessage.text?.clear()
        } else {
            json.put("ticketId", ticketId).put("recipientId", recipientId)
            SocketManager.emit(json, sendMessageEvent)
        }
        // The reply panel is hidden after either kind of send.
        binding.incSendMessageView.incChatReplay.root.visibility = View.GONE
    }

    /**
     * The text typed in the chat input becomes the default caption for new media.
     */
    fun getDefaultCaption(): String = binding.incSendMessageView.edtSendMessage.text?.toString()?.trim().orEmpty()

    fun openMediaPreview() {
        val intent = Intent(this, MediaPreviewActivity::class.java)
        // The pending list travels as JSON, and the edited list comes back through
        // SupportChatResultHandler with number 6.
        intent.putExtra("KEY_MEDIA_FILE_SELECTED", Gson().toJson(mediaPreviewList))
        mediaPreviewLauncher.launch(intent)
    }

    /** Asks the server for one message per pending media; the reply (kind 0) starts the uploads. */
    fun sendMediaMessages() {
        if (mediaPreviewList.isEmpty()) return
        val docs = JSONArray()
        // One entry per pending item, in list order, with its type and caption.
        mediaPreviewList.forEach { docs.put(JSONObject().put("messageType", it.mediaType).put("caption", it.caption)) }
        SocketManager.emit(JSONObject().put("ticketId", ticketId).put("recipientId", recipientId).put("messages", docs), sendMediaEvent)
    }

    fun recordingBinding(): AudioRecorderAndReplayBinding = binding.incAudioRecord

    fun reportError(message: String) {
        Logger.i(logTag, message)
        ProgressHelper.showToast(this, message)
    }

    fun getHostActivity(): Activity = this

    fun dismissPermissionDialog() {
        dismissDialogSafe(permissionDialog)
        permissionDialog = null
    }

    fun closeEmojiPanel() {
        isEmojiOpen = false
    }

    private fun endChat() {
        SupportChatSocketTask(this, JSONObject().put("ticketId", ticketId).put("status", "rating-pending").toString(), 1).run()
    }

    fun onMediaChosen(type: ChatMediaType) {
        when (type) {
            ChatMediaType.MEDIA_CAMERA -> {
                // The photo file is created under the cache's chat_media folder and passed to the
                // camera as EXTRA_OUTPUT, so the camera writes there. The authority must match a
                // FileProvider declared under that name.
                val file = File(cacheDir, "chat_media/IMG_" + System.currentTimeMillis() + ".jpg").apply { parentFile?.mkdirs() }
                cameraImageUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri))
            }
            ChatMediaType.MEDIA_GALLERY -> mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            ChatMediaType.MEDIA_VIDEO -> mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
            // The audio choice opens the document picker, limited to audio files and PDFs.
            ChatMediaType.MEDIA_AUDIO -> documentLauncher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("audio/*", "application/pdf"))
            )
        }
    }

    /**
     * The page count is read only for documents. The caption is the text now typed, the item
     * starts unselected, and it carries the current time.
     */
    fun previewOf(path: String, type: Int) = MediaPreviewModel(
        MediaUtils.getFileName(path), getDefaultCaption(), type, MediaUtils.getDurationSeconds(type, path), path,
        if (type == ChatMediaType.DOCUMENT) MediaUtils.getPdfPageCount(path) else 0,
        MediaUtils.getFileSizeText(path), MediaUtils.getFileExtension(path), false, System.currentTimeMillis(), ""
    )

    /** Records AAC (ADTS) segments; pausing closes a segment, and sending merges them into one file. */
    private fun startRecording() {
        // Without the permissions for code 3, a request is shown and nothing is recorded; a later
        // tap starts recording.
        if (!permissionHelper.hasPermissions(this, 3)) {
            permissionHelper.requestPermissions(this, 3)
            return
        }
        val view = recordingBinding()
        // The first segment starts the timer at zero and clears the waveform. Later segments
        // back-date the timer: after a pause at 12 s, the base is now minus 12000 ms, so it shows
        // 00:12 and keeps counting.
        if (recordedFiles.isEmpty()) {
            view.audioRecordTime.base = SystemClock.elapsedRealtime()
            view.audioRecordView.recreate()
        } else {
            view.audioRecordTime.base = SystemClock.elapsedRealtime() - pausedElapsed
        }
        // Each segment gets its own timestamped file under the cache's chat_audio folder.
        val path = File(cacheDir, "chat_audio/REC_" + System.currentTimeMillis() + ".aac").apply { parentFile?.mkdirs() }.absolutePath
        val mediaRecorder = MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(path)
        mediaRecorder.prepare()
        mediaRecorder.start()
        recorder = mediaRecorder
        recordedFiles.add(path)
        view.root.visibility = View.VISIBLE
        view.llRecordView.visibility = View.VISIBLE
        view.llPlayAudioView.visibility = View.GONE
        view.ivRecordingStartPause.setImageResource(R.drawable.ic_audio_pause)
        view.audioRecordTime.start()
        // Feeds the recorder's maximum amplitude to the waveform every 100 ms. The loop ends by
        // itself once recorder is null after a pause or release.
        handler.post(object : Runnable {
            override fun run() {
                val current = recorder ?: return
                view.audioRecordView.update(current.maxAmplitude)
                handler.postDelayed(this, 100)
            }
        })
    }

    private fun pauseRecording() {
        val view = recordingBinding()
        releaseRecorder()
        view.audioRecordTime.stop()
        // Stores the elapsed time so that the next startRecording continues the timer from here.
        pausedElapsed = SystemClock.elapsedRealtime() - view.audioRecordTime.base
        recordedDuration = view.audioRecordTime.text.toString()
        view.tvPlayAudioTime.text = recordedDuration
        view.llPlayAudioView.visibility = View.VISIBLE
        view.ivRecordingStartPause.setImageResource(R.drawable.ic_audio_play)
    }

    fun playRecording() {
        if (recorder != null) pauseRecording()
        // All segments are merged into one fixed replay file, and the merge result goes to
        // LoadMoreHistoryCallback with number 1.
        val merged = File(cacheDir, "chat_audio/replay.aac").absolutePath
        AudioMerger().merge(recordedFiles, merged, LoadMoreHistoryCallback(1, this))
    }

    fun voiceNotePath(): String = File(cacheDir, "chat_audio/VOICE_" + System.currentTimeMillis() + ".aac").absolutePath

    private fun stopAndSendRecording() {
        if (recorder != null) pauseRecording()
        audioDuration = recordedDuration
        // Nothing recorded, or under a second on the timer, is refused with a toast.
        if (recordedFiles.isEmpty() || audioDuration == "00:00") {
            ProgressHelper.showToast(this, getString(R.string.chat_record_too_short))
            return
        }
        audioPlayerState.release()
        // Sending runs on a new background thread through SupportChatRunnable with number 2.
        Thread(SupportChatRunnable(2, this)).start()
    }

    private fun releaseRecorder() {
        // MediaRecorder.stop throws a RuntimeException when almost nothing was recorded. The
        // exception is caught so that release and the reset to null still happen.
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        recorder?.release()
        recorder = null
    }

    /** The reply panel above the input: shows the swiped message and clears itself on cancel. */
    inner class ReplyPanel {
        var replyTo: MessageSupportModelNew? = null

        fun manageReplayLayout(activity: Activity, panel: ChatReplayLayoutBinding, message: MessageSupportModelNew, onDone: () -> Unit) {
            replyTo = message
            // Types 2 and 3 use the image-and-video layout, and every other type uses the text
            // layout; the document layout is always hidden.
            val isMedia = message.messageType == 2 || message.messageType == 3
            // Own messages are labelled with the "you" string, and others with the sender's full
            // name.
            val name = if (message.sender?.chatPanelUserId == chatPanelUserId) activity.getString(R.string.you) else message.sender?.fullName.orEmpty()
            panel.root.visibility = View.VISIBLE
            panel.replayText.root.visibility = if (isMedia) View.GONE else View.VISIBLE
            panel.replayImageVideo.root.visibility = if (isMedia) View.VISIBLE else View.GONE
            panel.replayDocument.root.visibility = View.GONE
            panel.replayText.userNameText.text = name
            panel.replayText.messageText.text = message.content
            panel.replayImageVideo.userName.text = name
            panel.replayImageVideo.message.text = message.caption
            panel.cancelReplay.setOnClickListener {
                replyTo = null
                panel.root.visibility = View.GONE
            }
            // onDone runs after the panel has been filled and shown.
            onDone()
        }
    }

    private inner class TypingWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val typing = !s.isNullOrEmpty()
            // Emits only when the input changes between empty and non-empty while a ticket exists.
            // For example, typing "h" sends typing, further letters send nothing, and clearing the
            // field sends stop-typing.
            if (typing == isTyping || ticketId.isEmpty()) return
            isTyping = typing
            SocketManager.emit(JSONObject().put("ticketId", ticketId).put("userId", chatPanelUserId), if (typing) typingEvent else stopTypingEvent)
        }
    }

    private inner class FeedbackCallback : SupportRequests.FeedbackListener {
        override val activity: Activity get() = this@SupportChatActivity
        override fun onStart() = ProgressHelper.show(this@SupportChatActivity)
        override fun onFinish() = ProgressHelper.hide(this@SupportChatActivity)
        /**
         * On success, the server's message is shown as a toast and the screen closes with
         * keyTicketStatus 2.
         */
        override fun onSuccess(result: String) {
            ProgressHelper.showToast(this@SupportChatActivity, JSONObject(result).optString("message"))
            setResult(RESULT_OK, Intent().putExtra("keyTicketStatus", 2))
            finish()
        }
        override fun onError(anError: ANError) = ErrorHandler.handleApiError(this@SupportChatActivity, this@SupportChatActivity, anError)
    }

    companion object {
        /**
         * Fifty bar heights, each 4 plus (index × 7) mod 20, so they range from 4 to 23. For
         * example, index 3 gives 4 + 21 mod 20 = 5.
         */
        val defaultWaveform = IntArray(50) { 4 + (it * 7) % 20 }

        /** Reads a chat message from a socket payload: the first of messageDocs, data, or the object itself. */
        fun parseMessage(payload: String): MessageSupportModelNew? = try {
            val json = JSONObject(payload)
            // Tries the first element of messageDocs, then the data object, then the payload
            // itself. Invalid JSON or a missing messageId gives null.
            val doc = json.optJSONArray("messageDocs")?.optJSONObject(0) ?: json.optJSONObject("data") ?: json
            Gson().fromJson(doc.toString(), MessageSupportModelNew::class.java)?.takeIf { !it.messageId.isNullOrEmpty() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        /** Uploads the pending media one by one; counter is the index of the next one. */
        fun uploadNextMedia(counter: Ref.IntRef, activity: SupportChatActivity) {
            val list = activity.mediaPreviewList
            // Once the counter passes the last item, the pending list is cleared and no more
            // uploads start.
            if (counter.element >= list.size) {
                list.clear()
                return
            }
            val item = list[counter.element]
            // The ticket id, message id and caption are URL-encoded into the query.
            val url = "admin/tickets/file-upload?ticketId=" + Uri.encode(activity.ticketId) +
                "&messageId=" + Uri.encode(item.messageChatId) + "&caption=" + Uri.encode(item.caption)
            activity.apiClient.uploadFiles(activity, url, mapOf("file" to File(item.filePath)), object : NetworkCallback {
                override fun onStart() = Unit
                override fun onFinish() = Unit
                override fun onSuccess(result: String) {
                    activity.updateMessage(parseMessage(result))
                    // Success and error both hand over to UploadNextFileAction, with 0 after a
                    // success and 1 after an error. Only a success updates the shown message
                    // first.
                    UploadNextFileAction(activity, counter, 0).invoke()
                }
                override fun onError(anError: ANError) = UploadNextFileAction(activity, counter, 1).invoke()
            })
        }

        fun resetAudioRecorder(activity: SupportChatActivity) {
            activity.releaseRecorder()
            activity.audioPlayerState.release()
            // Deletes every segment file, clears the duration and hides the recorder, so the next
            // recording starts from zero.
            activity.recordedFiles.forEach { File(it).delete() }
            activity.recordedFiles.clear()
            activity.recordedDuration = ""
            val view = activity.recordingBinding()
            view.audioRecordTime.stop()
            view.audioRecordView.recreate()
            view.root.visibility = View.GONE
        }
    }
}
