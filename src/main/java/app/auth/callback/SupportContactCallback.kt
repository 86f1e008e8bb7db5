package app.auth.callback

import app.network.ApiCallback2 as ApiCallback
import logging.log as info
import app.money.ActivityHelper
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.papa888.R
import ui.pointer.hideProgress
import ui.pointer.showAlert
import ui.pointer.showProgress

/**
 * Opens the WhatsApp or Telegram support contact once the CMS data is loaded.
 */
class SupportContactCallback(
    private val activity: VerificationOtpActivity
) : ApiCallback {

    override fun onError(anError: ANError) {
        val errorCode = anError.errorCode
        // 400 and 401 show the body message through showError. Other codes go to the shared
        // handler.
        if (errorCode == 400 || errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showError(errorMessage)
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onStart() {
        showProgress(activity)
    }

    override fun onFinish() {
        hideProgress(activity)
    }

    /**
     * result is not used. The contacts are read from the CMS data through pinHelper.
     */
    override fun onSuccess(result: ResponseObjectWrapper<*>) {

        val pinHelper = activity.pinHelper
        try {
            // WhatsApp wins whenever it is present, not disabled and not blank.
            val supportContactModel = pinHelper.getCmsData(
                activity, "whatsapp"
            )
            // Telegram is checked for null, isDisabled and blank content.
            val telegramSupportContactModel = pinHelper.getCmsData(
                activity, "telegram"
            )

            // Check if WhatsApp data is available and valid
            if (supportContactModel != null && !supportContactModel.isDisabled &&
                !supportContactModel.content.isBlank()
            ) {
                val whatsAppNumber = supportContactModel.content.trim()
                info(
                    "Support_WhatsApp",
                    whatsAppNumber
                )
                ActivityHelper.openWhatsApp(activity, whatsAppNumber)
            } // Check if Telegram data is available and valid
            else if (telegramSupportContactModel != null && !telegramSupportContactModel.isDisabled &&
                !telegramSupportContactModel.content.isBlank()
            ) {
                val telegramNumber = telegramSupportContactModel.content.trim()
                info(
                    "Support_Telegram",
                    telegramNumber
                )
                // The Telegram content is dialled as a phone number.
                ActivityHelper.dialNumber(activity, telegramNumber)
            } // Handle error case where both WhatsApp and Telegram data are missing or disabled
            else {
                info(
                    "Support_Error",
                    "Both WhatsApp and Telegram data are missing or disabled"
                )
                // Reached when WhatsApp is unusable and Telegram is missing, disabled or blank.
                showAlert(activity, activity.getString(R.string.alert_message))
            }

        } catch (e: Exception) {
            // Any exception from the CMS lookup or the launch shows the same generic alert.
            e.printStackTrace()
            showAlert(activity, activity.getString(R.string.alert_message))
        }
    }
}
