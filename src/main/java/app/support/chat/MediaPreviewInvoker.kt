/*
 * Callback that receives a media choice for the preview screen, with type deciding what value
 * holds. Type 0 gets a file path, builds a MediaPreviewModel of media type 2 from it, appends it
 * to pendingMedia and refreshes the display. Any other type gets a ChatMediaModel and starts the
 * matching capture: the camera for media type 1, the gallery picker for 2 and the video picker for
 * 3. Media type 4 and other values start nothing. Both branches return UnitValue.INSTANCE.
 */
package app.support.chat

import activityresult.PickRequests
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.widget.Toast
import androidx.core.content.FileProvider
import base.UnitValue
import com.bratelin.model.home.bottomMenu.support.ChatMediaModel
import com.bratelin.model.support.MediaPreviewModel
import com.papa888.R
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import contracts.GalleryFilter
import contracts.VideoFilter
import app.dateutil.DateUtils
import callback.ActionCallback
import app.media.MediaUtils
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale

class MediaPreviewInvoker(val activity: MediaPreviewActivity, val type: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val type = this.type
        val unit = UnitValue.INSTANCE
        val activity = this.activity
        when (type) {
            0 -> {
                val destination = value as String
                val fileName = MediaUtils.getFileName(destination)
                val fileSize = MediaUtils.getFileSize(destination)
                val extension = MediaUtils.getExtension(destination)
                val sizeLabel = MediaUtils.getSizeLabel(destination)
                val timestamp = DateUtils.currentTimestamp()
                // Empty strings fill the fields a path cannot supply, and the media type is set to
                // 2 without inspecting the file.
                val model = MediaPreviewModel(fileName, "", 2, "", destination, fileSize, extension, sizeLabel, false, timestamp, "")
                activity.pendingMedia.add(model)
                activity.showPendingMedia()
                return unit
            }
            else -> {
                val model = value as ChatMediaModel
                val mediaType = model.chatMediaType.value
                if (1 == mediaType) {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    try {
                        // The timestamp plus createTempFile's random suffix gives a unique name
                        // inside the app-specific external files directory.
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                        val storageDir = activity.getExternalFilesDir(null)
                        val file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
                        val uri = FileProvider.d(activity, file, activity.packageName + ".provider")
                        // The URI is stored before launch because the camera only writes the image
                        // to it. MediaPreviewResultListener type 0 reads cameraImageUri back when
                        // the result arrives.
                        activity.cameraImageUri = uri
                        intent.putExtra("output", uri)
                        activity.cameraLauncher.launch(intent)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(activity, R.string.code_500, Toast.LENGTH_SHORT).show()
                    }
                } else if (2 == mediaType) {
                    activity.mediaPickerLauncher.launch(PickRequests.build(GalleryFilter.INSTANCE))
                } else if (4 != mediaType && 3 == mediaType) {
                    activity.mediaPickerLauncher.launch(PickRequests.build(VideoFilter.INSTANCE))
                }
                return unit
            }
        }
    }
}
