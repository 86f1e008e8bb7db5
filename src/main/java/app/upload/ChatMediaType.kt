package app.upload

import com.papa888.R

/** The options of the chat attach sheet; value 1 is the camera. The constants are message types. */
enum class ChatMediaType(val value: Int, val media: Int) {
    MEDIA_CAMERA(1, R.string.media_camera),
    MEDIA_GALLERY(2, R.string.media_gallery),
    MEDIA_VIDEO(3, R.string.media_video),
    MEDIA_AUDIO(4, R.string.media_audio);

    companion object {
        const val IMAGE = 2
        const val VIDEO = 3
        const val DOCUMENT = 4
        const val AUDIO = 6
    }
}
