/*
 * Drives the network lifecycle of an add-UPI request. A progress indicator is shown on start and
 * hidden on finish. Failures are turned into a message by ErrorBodyParser. A success body is
 * parsed into a response wrapper, and its status picks between clearing the input with a success
 * alert and showing the server's message.
 */
package app.fund.callbacks

import com.androidnetworking.error.ANError
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import app.network2.ErrorBodyParser
import com.google.gson.Gson
import ui.pointer.ProgressHelper
import app.alert.AlertMessageType
import alert.AlertType
import app.network.NetworkCallback

class AddUpiIdCallback(private val activity: AddUnifiedActivity) : NetworkCallback {

    override fun onStart() {
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }

    override fun onError(anError: ANError) {
        val msg=ErrorBodyParser.parseErrorMessage(activity, anError)
        activity.showMessage(msg)
    }

    override fun onSuccess(result: String) {
        // The anonymous TypeToken subclass keeps the generic wrapper type, which Gson needs in
        // order to build a ResponseObjectWrapper rather than a raw map.
        val data = Gson().fromJson<ResponseObjectWrapper<Any>>(
            result,
            object : TypeToken<ResponseObjectWrapper<Any>>() {}.type
        )

        // Only status 1 counts as added. Any other status leaves the typed id in place so the user
        // can correct it.
        if (data.status == 1) {
            activity.binding.edtUPIId.setText("")
            activity.showAlertWithCallback(
                title = data.message,
                messageType = AlertMessageType.ADD_UPI,
                alertType = AlertType.ALERT_SUCCESS
            )
        }
        else activity.showMessage(data.message)
    }
}
