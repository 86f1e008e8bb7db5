/*
 * Handles activity results for MyProfileActivity, with mode selecting which flow a result belongs
 * to. In mode 1, a picked image URI is turned into a file path and passed to ImageCroppingActivity
 * through the activity's crop launcher. In mode 2, the crop result returns a path that is uploaded
 * as the profile photo. Mode 0 refreshes the activity for any result, and other modes ignore the
 * result and open the media picker.
 */
package app.profile.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import files.FilePathUtils
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.bratelin.ui.activity.other.ImageCroppingActivity
import logging.ViewFinder as AppLog
import utils.ActivityUtils

class ProfileResultCallback(
    private val activity: MyProfileActivity,
    private val mode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> ActivityUtils.refresh(activity, false)

            1 -> {
                val uri = result as Uri?
                if (uri != null) {
                    AppLog.info("PhotoPicker", "Selected URI: $uri")
                    // The resolved path is stored on the activity. If it is empty, cropping is
                    // skipped and nothing further happens.
                    activity.selectedFilePath = FilePathUtils.getPath(activity, uri)
                    if (!TextUtils.isEmpty(activity.selectedFilePath)) {
                        // 1 marks the profile picture as the image source
                        val intent = Intent(activity, ImageCroppingActivity::class.java)
                            .putExtra("KEY_FILE_PATH_SELECTED", activity.selectedFilePath)
                            .putExtra("KEY_WHERE_FROM", 1)
                        activity.cropLauncher.launch(intent)
                    }
                } else {
                    AppLog.info("PhotoPicker", "No media selected")
                }
            }

            2 -> {
                val activityResult = result as ActivityResult
                // A cancelled or failed crop, a missing intent or an empty path all end without an
                // upload.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val croppedPath = data.getStringExtra("KEY_FILE_PATH_CROP")
                        data.getIntExtra("KEY_WHERE_FROM", 0)
                        AppLog.info("KEY_FILE_PATH_CROP", croppedPath.toString())
                        if (!croppedPath.isNullOrEmpty()) activity.uploadProfilePhoto(croppedPath)
                    }
                }
            }

            else -> activity.mediaPicker.pick(activity, 1)
        }
    }
}
