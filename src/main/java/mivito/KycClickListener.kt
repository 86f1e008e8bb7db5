/*
 * Handles the buttons of the KYC upload screen, with action choosing back, front or back image
 * pick, submit, view or agreement toggle. The image picks record selectedPosition before opening
 * the media chooser, and the cropper result later reads it to store the image in the right slot.
 * Submit and view both merge the stored image paths into one file in the output directory and pass
 * it to KycResultHandler. That handler uploads the file for submit and opens it for view.
 */
package mivito

import app.alert.AlertMessageType
import android.text.TextUtils
import android.view.View
import mivito.KycImageFiles
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import com.papa888.R
import app.file.FileOpener as DocumentOpener
import logging.ViewFinder
import app.network2.ApiConfig
import app.phone.TextHelper

/** Click handler for the KYC upload screen; [action] selects the button it serves. */
class KycClickListener(private val activity: UploadKYCActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // Position 1 marks the front slot and 2 the back slot for the next cropped image.
                activity.selectedPosition = 1
                activity.showMediaChooser()
            }

            2 -> {
                activity.selectedPosition = 2
                activity.showMediaChooser()
            }

            3 -> {
                // Type 1 needs a front and a back image, any other type only a front image
                if (activity.documentType.value == 1) {
                    // The first missing image is reported, front before back, and nothing is
                    // merged until both exist.
                    if (TextUtils.isEmpty(activity.documentNumber)) {
                        activity.showAlertWithCallback(activity.getString(R.string.kyc_aadhar_front), messageType = AlertMessageType.UPLOAD_KYC)
                    } else if (TextUtils.isEmpty(activity.documentBack)) {
                        activity.showAlertWithCallback(activity.getString(R.string.kyc_aadhar_back), messageType = AlertMessageType.UPLOAD_KYC)
                    } else {
                        val oldImageFilePath = activity.documentNumber
                        val oldImageFilePath2 = activity.documentBack
                        val path = KycImageFiles.outputDir(activity.getSafeActivity()).absolutePath
                        // The merged file goes to KycResultHandler action 1, which uploads it.
                        KycImageFiles.merge(oldImageFilePath, oldImageFilePath2, path,
                            KycResultHandler(activity, 1)
                        )
                    }
                } else if (TextUtils.isEmpty(activity.documentSide)) {
                    activity.showAlertWithCallback(activity.getString(R.string.kyc_pan_front), messageType = AlertMessageType.UPLOAD_KYC)
                } else {
                    val oldImageFilePath = activity.documentSide
                    val path = KycImageFiles.outputDir(activity.getSafeActivity()).absolutePath
                    // An empty second path is passed for a one-sided document, and action 2
                    // uploads the result the same way.
                    KycImageFiles.merge(oldImageFilePath, "", path,
                        KycResultHandler(activity, 2)
                    )
                }
            }

            4 -> {
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                // A document already stored on the server takes priority: its name is appended to
                // bannerReadImageUrl and opened as a URL.
                val document = activity.documentIds?.document ?: ""
                var path = TextHelper.firstNonEmpty(document, "")
                // With no stored document, the local images are merged and opened by handler
                // action 4 or 5. If the images the type needs are missing, nothing opens and only
                // the log line runs.
                if (TextUtils.isEmpty(path)) {
                    if (activity.documentType.value == 1) {
                        if (!TextUtils.isEmpty(activity.documentNumber) && !TextUtils.isEmpty(activity.documentBack)) {
                            val oldImageFilePath = activity.documentNumber
                            val oldImageFilePath2 = activity.documentBack
                            val path1 = KycImageFiles.outputDir(activity.getSafeActivity()).absolutePath
                            KycImageFiles.merge(oldImageFilePath, oldImageFilePath2, path1,
                                KycResultHandler(activity, 4)
                            )
                        }
                    } else if (!TextUtils.isEmpty(activity.documentSide)) {
                        val oldImageFilePath = activity.documentSide
                        val path1 = KycImageFiles.outputDir(activity.getSafeActivity()).absolutePath
                        KycImageFiles.merge(oldImageFilePath, "", path1,
                            KycResultHandler(activity, 5)
                        )
                    }
                } else {
                    path = ApiConfig.bannerReadImageUrl + path
                    DocumentOpener.openUrl(activity.getSafeActivity(), path)
                }
                ViewFinder.i("tagChooseDocument", path)
            }

            else -> {
                @Suppress("UNUSED_VARIABLE")
                val tag = UploadKYCActivity.DEFAULT_FLAG
                // Any action above 4 toggles the agreement checkbox.
                activity.toggleAgreeCheck()
            }
        }
    }
}
