/*
 * Handles clicks for one button of the document dialog, chosen by clickType. The front and back
 * buttons set selectedSide, which later decides where a cropped image path is stored. Build and
 * view both turn the chosen image paths into a PDF in the document directory through
 * createDocumentPdf, then pass the result to a DocumentCallback. Type 1 documents need both a
 * front and a back path, while other types use the single documentPath. The view action first
 * prefers an already uploaded document, which it opens by URL.
 */
package dialog.profile.callbacks

import android.text.TextUtils
import android.view.View
import app.network2.ApiConfig
import com.bratelin.ui.dialog.profile.DialogChooseDocument
import files.createDocumentPdf
import files.getDocumentDir
import app.phone.TextHelper
import logging.ViewFinder as AppLog
import viewer.DocumentViewer

/**
 * OnClickListener for Document Dialog actions:
 * - Choose document front/back
 * - Build the selected document
 * - Cancel dialog
 * - View document
 */
class DocumentClickListener(
    val dialog: DialogChooseDocument,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {

            0 -> { // Choose document front
                // Side 1 means front; DocumentResultCallback stores the crop result into frontPath
                // when this is 1.
                dialog.selectedSide = 1
                dialog.refreshSides()
            }

            1 -> { // Choose document back
                dialog.selectedSide = 2
                dialog.refreshSides()
            }

            2 -> { // Build the document from the chosen files
                // Code 1 is the two-sided case. If either path is empty, nothing is built and the
                // click does nothing.
                if (dialog.documentType.code == 1) {
                    val frontPath = dialog.frontPath
                    val backPath = dialog.backPath
                    if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
                        createDocumentPdf(
                            frontPath,
                            backPath,
                            getDocumentDir(dialog.requireActivity()).absolutePath,
                            DocumentCallback(dialog, 2)
                        )
                    }
                } else {
                    val documentPath = dialog.documentPath
                    if (!TextUtils.isEmpty(documentPath)) {
                        createDocumentPdf(
                            documentPath,
                            "",
                            getDocumentDir(dialog.requireActivity()).absolutePath,
                            DocumentCallback(dialog, 3)
                        )
                    }
                }
            }

            3 -> { // Cancel dialog
                dialog.dismissAllowingStateLoss()
            }

            else -> { // View uploaded document
                val documentIds = dialog.documentIds
                // With no documentIds, the path is empty and the code below falls through to
                // building locally.
                val path = if (documentIds != null) documentIds.document else ""
                var imagePath: String = TextHelper.firstNonEmpty(path, "")

                // An empty path means nothing is on the server yet, so a PDF is built from the
                // local images and opened.
                if (TextUtils.isEmpty(imagePath)) {
                    if (dialog.documentType.code == 1) {
                        val frontPath = dialog.frontPath
                        val backPath = dialog.backPath
                        if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
                            createDocumentPdf(
                                frontPath,
                                backPath,
                                getDocumentDir(dialog.requireActivity()).absolutePath,
                                DocumentCallback(dialog, 5)
                            )
                        }
                    } else {
                        val documentPath = dialog.documentPath
                        if (!TextUtils.isEmpty(documentPath)) {
                            createDocumentPdf(
                                documentPath,
                                "",
                                getDocumentDir(dialog.requireActivity()).absolutePath,
                                DocumentCallback(dialog, 0)
                            )
                        }
                    }

                } else {
                    // The stored document value is relative, so the base read URL is prefixed
                    // before the viewer opens it.
                    imagePath = ApiConfig.bannerReadImageUrl + imagePath
                    DocumentViewer.openUrl(
                        dialog.requireActivity(),
                        imagePath
                    )
                }

                // Logs the full URL when one was opened and an empty string when the document was
                // built locally.
                AppLog.i("tagChooseDocument", imagePath)
            }
        }
    }
}
