package mivito

import alert.AlertType
import app.alert.AlertMessageType
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.androidnetworking.interfaces.UploadProgressListener
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity

/**
 * Follows the KYC upload (POST api/upload-kyc-docs): the progress goes to the screen's progress dialog; a
 * reply is stored as the user (status 1) and handed to KycResultHandler; a 400 shows its message.
 */
class MiviToCallback(private val activity: UploadKYCActivity) : StringRequestListener, UploadProgressListener {

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) = activity.progressDialog.updateProgress(bytesUploaded, totalBytes)

    override fun onUploadResult(response: String) {
        finish()
        activity.userSessionStore.updateUserInfo(activity, response) { KycResultHandler(activity, 6).invoke(it) }
    }

    override fun onUploadError(anError: ANError) {
        finish()
        if (anError.errorCode == 400) {
            activity.showAlertWithCallback(ErrorBodyParser.parseErrorMessage(activity, anError),
                messageType = AlertMessageType.UPLOAD_KYC, alertType = AlertType.ALERT_FAILED)
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    private fun finish() {
        if (activity.progressDialog.isAdded) activity.progressDialog.dismissAllowingStateLoss()
    }
}
