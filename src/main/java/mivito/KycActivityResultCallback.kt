/*
 * Routes each activity result of the KYC upload screen to the next step of that screen's image
 * flow, and kind fixes both the expected result type and the handling. Camera and picker results
 * are copied into a local file and sent to the image cropper. A cropper result is stored as the
 * front or back image of the chosen document type. The remaining kind only dismisses the bottom
 * sheet once permission is held. The cast in each branch must match its launcher's contract, or it
 * throws ClassCastException.
 */
package mivito

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import app.backcallback.setHomePressed
import mivito.KycImageFiles
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import com.papa888.R
import androidx.activity.result.ActivityResultCallback
import logging.ViewFinder

/** Result handler for the launchers of UploadKYCActivity; [kind] selects the launcher it serves. */
class KycActivityResultCallback<O>(
    private val activity: UploadKYCActivity,
    private val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(value: O) {
        when (kind) {
            // Camera capture: the photo was written to activity.photoUri, which is set before
            // launch. It is copied to a file whose path KycResultHandler action 0 stores before
            // opening the cropper. A cancelled capture or a missing URI does nothing.
            0 -> {
                val res = value as ActivityResult
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                setHomePressed(activity, false)
                if (res.resultCode == Activity.RESULT_OK) {
                    val photoUri = activity.photoUri
                    if (photoUri != null) {
                        val path = photoUri.path
                        val s = path.toString()
                        ViewFinder.i("fileInfo", "\nfilePath $s")
                        KycImageFiles.copyToFile(photoUri, activity.getSafeActivity(),
                            KycResultHandler(activity, 0)
                        )
                    }
                }
            }

            1 -> {
                // The photo picker yields null when the user picks nothing.
                val uri = value as Uri?
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                if (uri != null) {
                    ViewFinder.i("PhotoPicker", "Selected URI: $uri")
                    activity.selectedFilePath = KycImageFiles.copyToFile(activity.getSafeActivity(), uri)
                    activity.openImageCropper()
                } else {
                    ViewFinder.i("PhotoPicker", "No media selected")
                }
            }

            2 -> {
                val resultFromDoc = value as ActivityResult
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                if (resultFromDoc.resultCode == Activity.RESULT_OK) {
                    resultFromDoc.data?.let { data ->
                        val img = data.getStringExtra("KEY_FILE_PATH_CROP").toString()
                        data.getIntExtra("KEY_WHERE_FROM", 0)
                        ViewFinder.i("KEY_FILE_PATH_CROP", img)
                        if (activity.documentType.value == 1) {
                            if (activity.selectedPosition == 1) {
                                activity.documentNumber = img
                                activity.binding.ivFrontDoc.setImageResource(R.drawable.ic_good_luck)
                            } else {
                                activity.documentBack = img
                                activity.binding.ivBackDoc.setImageResource(R.drawable.ic_good_luck)
                            }
                        } else if (activity.selectedPosition == 1) {
                            activity.documentSide = img
                            activity.binding.ivFrontDoc.setImageResource(R.drawable.ic_good_luck)
                        }
                        // The view button is hidden and shown again only when every image the type
                        // needs is present. Clearing documentIds makes the view click merge these
                        // local images rather than open the document stored on the server.
                        activity.binding.llViewDocument.visibility = View.GONE
                        if (activity.documentType.value == 1) {
                            if (!TextUtils.isEmpty(activity.documentNumber) && !TextUtils.isEmpty(activity.documentBack)) {
                                activity.documentIds = null
                                activity.binding.llViewDocument.visibility = View.VISIBLE
                            }
                        } else if (!TextUtils.isEmpty(activity.documentSide)) {
                            activity.documentIds = null
                            activity.binding.llViewDocument.visibility = View.VISIBLE
                        }
                    }
                }
            }

            else -> {
                val cameraResult = value as ActivityResult
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                // The chooser sheet is dismissed only when hasPermissions reports the permissions
                // for request 1 as granted.
                if (activity.permissionHelper.hasPermissions(activity.getSafeActivity(), 1)) {
                    activity.bottomSheet?.dismiss()
                }
            }
        }
    }
}
