/*
 * Maps a content URI to an upload file type code by the MIME type the content resolver reports,
 * logging each typed match.
 */
package app.upload

import android.app.Activity
import android.net.Uri
import logging.ViewFinder

fun getFileTypeCode(activity: Activity, fileUri: Uri): Int {
    val contentResolver = activity.contentResolver
    val mimeType = contentResolver.getType(fileUri)

    return when {
        // A null MIME type falls back to the image code without logging, and any type other than
        // video also yields the image code.
        mimeType == null -> Constants.FILE_TYPE_IMAGE

        mimeType.startsWith("image/") -> {
            ViewFinder.i("File Type", "Image file selected")
            Constants.FILE_TYPE_IMAGE
        }

        mimeType.startsWith("video/") -> {
            ViewFinder.i("File Type", "Video file selected")
            Constants.FILE_TYPE_VIDEO
        }

        else -> {
            ViewFinder.i("File Type", "Unknown file type selected")
            Constants.FILE_TYPE_IMAGE
        }
    }
}
