package files

import android.content.Context
import android.net.Uri
import callback.ActionCallback
import java.io.File
import java.io.FileNotFoundException

/** Copies the content behind [uri] into the app's cache and returns the copy's path ("" when unreadable). */
fun getPathFromUri(context: Context, uri: Uri): String {
    if (uri.scheme == "file") return uri.path.orEmpty()
    val input = (try {
        context.contentResolver.openInputStream(uri)
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }) ?: return ""
    val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') } ?: "picked_${System.currentTimeMillis()}.jpg"
    val target = File(context.cacheDir, name)
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    return target.absolutePath
}

/** Copies [uri] into the cache and hands the copy's path to [callback]. */
fun copyUriToFile(uri: Uri, context: Context, callback: ActionCallback) {
    val path = getPathFromUri(context, uri)
    if (path.isNotEmpty()) callback.invoke(path)
}

object FilePathUtils {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String = getPathFromUri(context, uri)
}
