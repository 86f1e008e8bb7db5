/*
 * Handles the reply to a pin-code lookup for PartialProfileCollectActivity, turning a pin code
 * into the state and city the activity stores and shows. With status 1 it hides the keyboard,
 * stores the state and city, and writes their names into the inputs. A different status or a
 * network error clears the pin-code input and shows an alert. A 400 error shows the message parsed
 * from the error body; other errors go to the shared error handler.
 */
package app.profile.callbacks

import app.alert.AlertMessageType
import alert.AlertType
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.pinCode.PinCodeByStateCityModel
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PinCodeByStateCityType
import common.CommonUtils
import keyboard.KeyboardUtils
import logging.ViewFinder as AppLog

class PinCodeFetchCallback(
    private val activity: PartialProfileCollectActivity
) : NetworkCallback {

    override fun onStart() = Unit

    override fun onFinish() = Unit

    override fun onError(anError: ANError) {
        // The pin input is cleared on every error before any alert, so the user must type the pin
        // code again.
        activity.binding.pinCodeInput.setText("")
        if (anError.errorCode == 400) {
            activity.showAlertWithCallback(
                ErrorBodyParser.parseErrorMessage(activity, anError),
                null,
                AlertMessageType.USER_PROFILE_SET,
                null
            )
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onSuccess(result: String) {
        AppLog.info("TagPinCode", result)
        val wrapper = CommonUtils.parseJson(result, PinCodeByStateCityType().type, "fromJson(...)") as ResponseObjectWrapper<*>
        if (wrapper.status == 1) {
            KeyboardUtils.hideKeyboard(activity, activity.binding.pinCodeInput)
            // A null result with status 1 leaves state, city and their inputs unchanged; only the
            // keyboard is hidden.
            val location = wrapper.result as PinCodeByStateCityModel?
            if (location != null) {
                activity.state = location.state
                activity.city = location.city
                // A null state or city falls back to an empty name, which clears the matching
                // input.
                activity.binding.stateInput.setText(activity.state?.name.orEmpty())
                activity.refreshLocationFields()
                activity.binding.cityInput.setText(activity.city?.name.orEmpty())
                activity.refreshLocationFields()
            }
        } else {
            activity.binding.pinCodeInput.setText("")
            activity.showAlertWithCallback(
                wrapper.message,
                null,
                AlertMessageType.USER_PROFILE_SET,
                AlertType.ALERT_FAILED,
                null
            )
        }
    }
}
