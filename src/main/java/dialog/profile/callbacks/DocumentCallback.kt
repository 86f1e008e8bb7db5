/*
 * Runs one step of the document-choosing dialog, picked by the callbackType fixed when the
 * instance is built. invoke casts data to the type that branch expects, so a mismatched caller
 * fails with a ClassCastException. DocumentClickListener builds types 2 and 3 for its build action
 * and 0 and 5 for its view action, and DocumentResultCallback builds type 1 after a camera capture
 * is copied. Type 4 turns a media choice into a camera or photo-picker launch, and the results
 * come back through the dialog's launchers.
 */
package dialog.profile.callbacks

import callback.ActionCallback
import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.bratelin.ui.dialog.profile.DialogChooseDocument
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import viewer.DocumentViewer

/**
 * Unified callback for handling document & image related operations
 * in the DialogChooseDocument flow.
 */
class DocumentCallback(
    val dialog: DialogChooseDocument,
    val callbackType: Int
) : ActionCallback {

    override fun invoke(data: Any?) {
        when (callbackType) {

            /**
             * 0 → Open the built document
             */
            0 -> {
                // data must be the built File; any other type throws here.
                val selectedDoc = data as File
                DocumentViewer.openFile(dialog.requireActivity(), selectedDoc)
            }

            /**
             * 1 → Store the copied file path and upload it
             */
            1 -> {
                val filePath = data as String
                // The path is stored on the dialog before uploadDocument runs, the same order used
                // by the photo-picker path in DocumentResultCallback.
                dialog.destination = filePath
                dialog.uploadDocument()
            }

            /**
             * 2 → Hand the front & back document over to the dialog
             */
            2 -> {
                val files = data as File
                dialog.handleFile(files)
            }

            /**
             * 3 → Hand the single-sided document over to the dialog
             */
            3 -> {
                val files = data as File
                dialog.handleFile(files)
            }

            /**
             * 4 → Handle camera or gallery selection for document upload
             */
            4 -> {
                val media = data as ChooseMediaModel
                // Code 1 opens the camera and code 2 the photo picker. Any other code launches
                // nothing, but the bottom sheet is still dismissed.
                when (media.profileMediaType.code) {
                    1 -> {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        try {
                            val context: Context = dialog.requireActivity()
                            // The timestamp prefix plus createTempFile's own random suffix gives
                            // each capture a distinct file name.
                            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                            val storageDir = context.getExternalFilesDir(null)
                            // With a null storage directory, createTempFile falls back to the
                            // default temporary directory.
                            val photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
                            // The FileProvider authority is the package name plus ".provider",
                            // which must match a provider declared for the app. The URI is kept on
                            // the dialog so that camera result handling can copy the captured
                            // image after the activity returns.
                            dialog.outputUri = FileProvider.getUriForFile(
                                dialog.requireActivity(),
                                dialog.requireActivity().packageName + ".provider",
                                photoFile
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, dialog.outputUri)
                            dialog.captureLauncher.launch(takePictureIntent)
                        } catch (ex: IOException) {
                            // If the temporary file cannot be created, the camera is not launched
                            // and the sheet is still dismissed below.
                            ex.printStackTrace()
                        }
                    }

                    2 -> {
                        dialog.pickLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                }
                // The media sheet closes after either launch; dismissAllowingStateLoss avoids an
                // exception if state is already saved.
                dialog.bottomSheet?.dismissAllowingStateLoss()
            }

            /**
             * Default → Open the built document
             */
            else -> {
                // Type 5 from the view action lands here, and so does any unlisted type, opening
                // the file like type 0.
                val file = data as File
                DocumentViewer.openFile(dialog.requireActivity(), file)
            }
        }
    }
}
