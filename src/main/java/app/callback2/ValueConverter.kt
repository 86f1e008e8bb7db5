package app.callback2

import app.upload.ChatMediaType
import com.bratelin.model.home.bottomMenu.support.ChatMediaModel

/** List filters used with removeIf, by kind: 1 audio option, 2 video option (not offered from the media preview). */
class ValueConverter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        1 -> (item as ChatMediaModel).chatMediaType == ChatMediaType.MEDIA_AUDIO
        2 -> (item as ChatMediaModel).chatMediaType == ChatMediaType.MEDIA_VIDEO
        else -> false
    }
}
