/*
 * Receives the results of the dialog's camera, photo-picker and crop launches; resultType says
 * which one and what data is. A camera result copies the file behind outputUri, which was set by
 * DocumentCallback type 4, and DocumentCallback type 1 then uploads it. A picker result is turned
 * into a path and uploaded directly. A crop result stores the path for the active side and shows
 * the view button only once every path the document type needs is present.
 */
package dialog.profile.callbacks

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.profile.DialogChooseDocument
import files.copyUriToFile
import files.getPathFromUri
import logging.ViewFinder as AppLog
import app.backcallback.setHomePressed

class DocumentResultCallback(
    val dialog: DialogChooseDocument,
    val resultType: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(data: Any?) {
        when (resultType) {

            // Camera capture result
            0 -> {
                val resultTaker = data as ActivityResult

                (dialog.hostActivity as? BaseActivity)?.setHomePressed(false)

                // A cancelled or failed capture copies and uploads nothing.
                if (resultTaker.resultCode == Activity.RESULT_OK) {
                    // A null outputUri, for example when the temp file could not be created, skips
                    // the copy.
                    dialog.outputUri?.let { fileUri ->
                        AppLog.i("fileInfo", "\nfilePath ${fileUri.path}")

                        copyUriToFile(
                            fileUri,
                            dialog.requireActivity(),
                            DocumentCallback(dialog, 1)
                        )
                    }
                }
            }

            // Photo picker result
            1 -> {
                val uri = data as Uri?

                if (uri != null) {
                    AppLog.i("PhotoPicker", "Selected URI: $uri")
                    // The resolved path is stored before uploadDocument, the same order
                    // DocumentCallback type 1 uses.
                    dialog.destination = getPathFromUri(dialog.requireActivity(), uri)
                    dialog.uploadDocument()
                } else {
                    AppLog.i("PhotoPicker", "No media selected")
                }
            }

            // Crop result
            else -> {
                val resultTaker2 = data as ActivityResult

                // Any result other than OK, or an OK result with no intent, changes no paths and
                // leaves the view button as it was.
                if (resultTaker2.resultCode == Activity.RESULT_OK) {
                    resultTaker2.data?.let { intent ->
                        val filePath = "${intent.getStringExtra("KEY_FILE_PATH_CROP")}"
                        AppLog.i("KEY_FILE_PATH_CROP", filePath)

                        // Two-sided documents store by side. For other types only side 1 is kept,
                        // so a crop taken while the back side is selected is not stored.
                        when (dialog.documentType.code) {

                            1 -> {
                                if (dialog.selectedSide == 1)
                                    dialog.frontPath = filePath
                                else
                                    dialog.backPath = filePath
                            }

                            else -> {
                                if (dialog.selectedSide == 1)
                                    dialog.documentPath = filePath
                            }
                        }

                        // The button is hidden first and shown again only if the document is
                        // complete. Example: code 1, front already set, side 2 cropped; both paths
                        // are non-empty, so it becomes visible.
                        dialog.binding.llViewDocument.visibility = View.GONE

                        if (dialog.documentType.code == 1) {
                            if (!TextUtils.isEmpty(dialog.frontPath) && !TextUtils.isEmpty(dialog.backPath)) {
                                // Clearing documentIds makes the view action build from the new
                                // local images instead of opening the old server copy.
                                dialog.documentIds = null
                                dialog.binding.llViewDocument.visibility = View.VISIBLE
                            }
                        } else {
                            if (!TextUtils.isEmpty(dialog.documentPath)) {
                                dialog.documentIds = null
                                dialog.binding.llViewDocument.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
}
