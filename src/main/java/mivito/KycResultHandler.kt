/*
 * Runs the step that follows an asynchronous KYC operation, and kycAction fixes the expected type
 * of the delivered value. Copied photo paths go to the cropper, and merged files are uploaded or
 * opened. A media choice launches the camera or photo picker. The upload response either closes
 * the screen with success or shows a failure alert. Every branch returns Unit, and a value of the
 * wrong type throws ClassCastException.
 */
package mivito

import app.alert.AlertMessageType
import alert.AlertType
import android.app.Activity
import android.content.Intent
import android.icu.text.SimpleDateFormat
import androidx.core.content.FileProvider
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.file.FileOpener as DocumentOpener
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import com.papa888.R
import ui.pointer.ProgressHelper
import callback.ActionCallback

/** Callback of the KYC upload flow; [kycAction] selects what is done with the delivered value. */
class KycResultHandler(private val activity: UploadKYCActivity, private val kycAction: Int) :
    ActionCallback {

    override fun invoke(value: Any?): Any {
        val resultUnit: Unit

        when (kycAction) {
            // Receives the path produced by copying the camera photo and opens the cropper on it.
            0 -> {
                val absoluteFilePath = value as String
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                activity.selectedFilePath = absoluteFilePath
                activity.openImageCropper()
                resultUnit = Unit
            }

            // Actions 1 and 2 receive the merged document from submit and upload it unchanged.
            1 -> {
                val document1 = value as File
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                activity.uploadDocument(document1)
                resultUnit = Unit
            }

            2 -> {
                val document1 = value as File
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                activity.uploadDocument(document1)
                resultUnit = Unit
            }

            3 -> {
                val confirm = value as ChooseMediaModel
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                // 1 takes a photo with the camera, 2 opens the photo picker
                val mediaType = confirm.profileMediaType.value
                if (1 == mediaType) {
                    // The photo is written to a new timestamped temp file in the app's external
                    // files directory. That file is exposed through the FileProvider authority
                    // formed from the package name plus ".provider". The URI is kept in
                    // activity.photoUri because the camera result callback reads it from there.
                    val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
                    try {
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                        val storageDir = activity.getSafeActivity().getExternalFilesDir(null)
                        val imageFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
                        val photoUri = FileProvider.getUriForFile(
                            activity.getSafeActivity(), activity.getPackageName() + ".provider",
                            imageFile
                        )
                        activity.photoUri = photoUri
                        // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app
                        // where to write the full image.
                        captureIntent.putExtra("output", photoUri)
                        activity.cameraLauncher.launch(captureIntent)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        ProgressHelper.showMessage(activity.getSafeActivity(), activity.getSafeActivity().getString(R.string.code_500))
                    }
                } else if (2 == mediaType) {
                    activity.galleryLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                }

                // The chooser dialog is closed whatever media type was chosen.
                // dismissAllowingStateLoss avoids an exception when the activity's state is
                // already saved.
                val document = activity.mediaDialog
                if (document != null) {
                    document.dismissAllowingStateLoss()
                }

                resultUnit = Unit
            }

            // Actions 4 and 5 open, for display, the merged file built by the view button.
            4 -> {
                val document1 = value as File
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                DocumentOpener.open(activity.getSafeActivity(), document1)
                resultUnit = Unit
            }

            5 -> {
                val document1 = value as File
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                DocumentOpener.open(activity.getSafeActivity(), document1)
                resultUnit = Unit
            }

            else -> {
                // Upload response: status 1 shows the server message, reports RESULT_OK to the
                // caller and closes the screen. Any other status keeps the screen open and shows a
                // failure alert with the same message.
                val response = value as ResponseObjectWrapper<*>
                if (1 == response.status) {
                    ProgressHelper.showMessage(activity.getSafeActivity(), response.message)
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.showAlertWithCallback(response.message, messageType = AlertMessageType.SAVE_PROFILE, alertType = AlertType.ALERT_FAILED)
                }

                resultUnit = Unit
            }
        }

        return resultUnit
    }
}
