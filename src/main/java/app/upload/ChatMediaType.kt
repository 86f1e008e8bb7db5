package app.upload

import com.papa888.R

/** Options of the chat choose-media sheet: value is the kind the chat acts on, media the label. */
enum class ChatMediaType(val value: Int, val media: Int) {
    MEDIA_CAMERA(1, R.string.chat_media_camera),
    MEDIA_GALLERY(2, R.string.chat_media_gallery),
    MEDIA_VIDEO(3, R.string.chat_media_video),
    MEDIA_AUDIO(4, R.string.chat_media_audio),
}
