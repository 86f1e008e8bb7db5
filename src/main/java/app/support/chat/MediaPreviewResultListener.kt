/*
 * Handles results from the preview screen's launchers, with type choosing the shape of the result.
 * Type 0 gets the camera ActivityResult: it turns loading off and, on result code -1 with a stored
 * cameraImageUri, passes that URI on along with a MediaPreviewInvoker of type 0, whose type 0
 * branch expects a file path. Any other type gets a list of picked URIs and turns each into a
 * MediaPreviewModel appended to pendingMedia.
 */
package app.support.chat

import activityresult.ActivityResultCallback
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.datastore.preferences.protobuf.t1_2
import chatmedia.MediaTypeResolver
import com.bumptech.glide.d_2
import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import app.dateutil.DateUtils
import helpers.AppHelpers
import app.media.MediaUtils
import util.Utils

class MediaPreviewResultListener(val activity: MediaPreviewActivity, val type: Int) : ActivityResultCallback {
    override fun onActivityResult(result: Any?) {
        val type = this.type
        val activity = this.activity
        when (type) {
            0 -> {
                val activityResult = result as ActivityResult
                // Loading is turned off before the result code is checked, so a cancelled capture
                // does not leave the indicator showing.
                AppHelpers.setLoading(activity, false)
                if (activityResult.resultCode == -1) {
                    val uri = activity.cameraImageUri
                    if (uri != null) {
                        d_2.B(uri, activity, MediaPreviewInvoker(activity, 0))
                    }
                }
            }
            else -> {
                val tag = activity.logTag
                val uris = result as List<*>
                if (!uris.isEmpty()) {
                    Utils.logInfo(tag, "Number of items selected: " + uris.size)
                    for (uri in uris as List<Uri>) {
                        val path = t1_2.M(activity, uri)
                        // Unlike the type 0 invoker, which fixes media type 2, this branch
                        // resolves the media type per URI and derives the MIME type from it, so a
                        // mixed selection keeps each item's kind.
                        val mediaType = MediaTypeResolver.getMediaType(activity, uri)
                        val mimeType = MediaUtils.getMimeType(mediaType, path)
                        val model = MediaPreviewModel(
                            MediaUtils.getFileName(path), "", mediaType, mimeType, path,
                            MediaUtils.getFileSize(path), MediaUtils.getExtension(path), MediaUtils.getSizeLabel(path),
                            false, DateUtils.currentTimestamp(), ""
                        )
                        activity.pendingMedia.add(model)
                    }
                    // showPendingMedia runs once after all items are added. An empty list only
                    // logs.
                    activity.showPendingMedia()
                } else {
                    Utils.logInfo(tag, "No media selected")
                }
            }
        }
    }
}
