/*
 * Turns a picked URI into a file path. File URIs are used in place. Anything else is copied into
 * cache/chat_media under the provider's display name, or else the URI's last path segment, or else
 * a timestamped name.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Copies picked content (camera, gallery, documents) into the app's cache, where it can be previewed and uploaded. */
object MediaUris {
    fun toCacheFile(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path.orEmpty()
        var name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the part after the last slash is kept, and "." or ".." is dropped, so the name
            // cannot leave chat_media.
            if (it.moveToFirst() && !it.isNull(0)) it.getString(0).substringAfterLast('/').takeIf { n -> n != "." && n != ".." } else null
        }
        if (name.isNullOrEmpty()) name = uri.lastPathSegment?.substringAfterLast('/') ?: ("media_" + System.currentTimeMillis())
        // A cached file with the same name is overwritten by the copy.
        val out = File(context.cacheDir, "chat_media/$name").apply { parentFile?.mkdirs() }
        context.contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } }
        return out.absolutePath
    }
}
