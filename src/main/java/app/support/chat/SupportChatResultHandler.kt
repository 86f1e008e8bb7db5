/*
 * Routes the support chat screen's activity results by index, casting each result to the type its
 * launcher must deliver: List<Uri> for index 3 and ActivityResult for every other index. Indexes 0
 * and 1 recheck permissions and close the permission dialog once they are granted. Indexes 2, 4
 * and 5 copy the captured or picked file into cache and pass its path to SupportChatClickListener.
 * Index 3 and the default case fill the activity's shared mediaPreviewList, which then feeds
 * openMediaPreview or sendMediaMessages.
 */
package app.support.chat

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.backcallback.setHomePressed
import app.dateutil.DateUtils
import app.media.MediaUtils
import app.upload.getFileTypeCode
import logging.ViewFinder
import app.media.MediaUris
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity

class SupportChatResultHandler(
    val index: Int,
    val activity: SupportChatActivity,
) : ActivityResultCallback<Any> { // Receives both ActivityResult and picked URI lists

    override fun onActivityResult(result: Any) {
        val j = activity

        when (index) {
            0 -> {
                result as ActivityResult

                // Checks with 1, the number DialogActionHandler requests for its index 0; nothing
                // happens while permissions are still missing.
                if (j.permissionHelper.hasPermissions(j.activityMy, 1)) j.dismissPermissionDialog()
            }

            1 -> {
                result as ActivityResult

                if (j.permissionHelper.hasPermissions(j.activityMy, 3)) j.dismissPermissionDialog()
            }

            2 -> {
                result as ActivityResult
                // Runs before the result code check, so it also runs when the capture was
                // cancelled.
                setHomePressed(j, false)

                if (result.resultCode == Activity.RESULT_OK) {
                    // cameraImageUri is read from the activity, so it has to be set before the
                    // camera is launched; when it is null, nothing happens.
                    j.cameraImageUri?.let { SupportChatClickListener(9, j).invoke(MediaUris.toCacheFile(j, it)) }
                }
            }

            3 -> {
                result as List<Uri>

                val s = j.logTag
                val auto = result

                // Previews are appended rather than replacing the list, so entries already in
                // mediaPreviewList stay ahead of the new ones.
                if (auto.isNotEmpty()) {
                    ViewFinder.i(s, "Number of items selected: ${auto.size}")
                    auto.forEach {
                        val filePath =
                            MediaUris.toCacheFile(j, it)
                        // The type code decides how the duration is read; every other field is
                        // derived from the cached copy, not from the content URI.
                        val fileTypeCode = getFileTypeCode(j, it)
                        val duration =
                            MediaUtils.getDurationSeconds(fileTypeCode, filePath)

                        val mediaInfo = MediaPreviewModel(
                            MediaUtils.getFileName(filePath),
                            j.getDefaultCaption(),
                            fileTypeCode,
                            duration,
                            filePath,
                            MediaUtils.getPdfPageCount(filePath),
                            MediaUtils.getFileSizeText(filePath),
                            MediaUtils.getFileExtension(filePath),
                            false,
                            DateUtils.currentTimeMillisOrFallback(),
                            ""
                        )
                        j.mediaPreviewList.add(mediaInfo)
                    }
                    j.openMediaPreview()
                } else {
                    ViewFinder.i(s, "No media selected")
                }
            }

            4 -> {
                result as ActivityResult
                setHomePressed(j, false)

                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data?.data

                    // Only the single URI in data is read; a result without data does nothing.
                    data?.let { SupportChatClickListener(11, j).invoke(MediaUris.toCacheFile(j, it)) }
                }
            }

            5 -> {
                result as ActivityResult
                setHomePressed(j, false)

                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data?.data

                    data?.let { SupportChatClickListener(8, j).invoke(MediaUris.toCacheFile(j, it)) }
                }
            }

            else -> {
                result as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data ?: return

                    // The list is reset only after RESULT_OK with data; if the extra is absent,
                    // sendMediaMessages still runs on the emptied list.
                    j.mediaPreviewList = arrayListOf()

                    if (data.hasExtra("KEY_MEDIA_FILE_SELECTED")) {
                        val mediaList = data.getStringExtra("KEY_MEDIA_FILE_SELECTED").toString()
                        ViewFinder.i(j.logTag, mediaList)

                        // The extra is parsed as a JSON array of MediaPreviewModel; malformed JSON
                        // makes Gson throw here, before anything is sent.
                        val selectedMedia: ArrayList<MediaPreviewModel> = Gson().fromJson(
                            mediaList,
                            object : TypeToken<ArrayList<MediaPreviewModel>>() {}.type
                        )
                        j.mediaPreviewList.addAll(selectedMedia)
                    }
                    j.sendMediaMessages()
                }
            }
        }
    }
}
