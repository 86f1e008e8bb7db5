package app.support.chat

import app.upload.ChatMediaType
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity

/**
 * Kinds 8 (video), 9 (camera photo) and 11 (document or audio file) take a picked file's path and
 * open the media preview with it; kind 12 (a click) plays or pauses the recorded voice note.
 */
class SupportChatClickListener(val kind: Int, val activity: SupportChatActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 12) {
            activity.playRecording()
            return
        }
        val path = value as String
        val type = when (kind) {
            8 -> ChatMediaType.VIDEO
            9 -> ChatMediaType.IMAGE
            else -> if (path.substringAfterLast('.').lowercase() in setOf("mp3", "aac", "m4a", "wav", "ogg", "amr")) ChatMediaType.AUDIO else ChatMediaType.DOCUMENT
        }
        activity.mediaPreviewList.add(activity.previewOf(path, type))
        activity.openMediaPreview()
    }
}
