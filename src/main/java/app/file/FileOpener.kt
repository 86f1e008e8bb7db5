/*
 * Builds ACTION_VIEW intents for a local file or a link, and routes both through one start step
 * that catches the case where no app can open them.
 */
package app.file

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import ui.pointer.ProgressHelper
import java.io.File

/** Opens a chat attachment in an outside app: a local file through the app's FileProvider, or a link. */
object FileOpener {
    fun open(activity: Activity, file: File) {
        // The authority is the package name plus ".provider", and it must match the FileProvider
        // the app declares.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        // The read grant lets the receiving app open the content URI.
        start(activity, Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    fun openUrl(activity: Activity, url: String?) {
        // A null or blank link is ignored.
        if (url.isNullOrBlank()) return
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ProgressHelper.showToast(activity, e.message)
        }
    }
}
