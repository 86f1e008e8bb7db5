/*
 * One object acts as the network callback for the device check and as the button handler for the
 * already-registered and app-update dialogs. On status 1, a found device gets
 * DialogDeviceRegisterFound carrying the model as JSON, and an unfound one goes to
 * handleDeviceRegistered. A non-1 status does nothing. Network errors also go to
 * handleDeviceRegistered. The kind set at construction decides what onLater closes: 0 for the
 * already-registered dialog, anything else for the update dialog and the whole app.
 */
package app.launch

import android.os.Bundle
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.deviceCheck.CheckDeviceModel
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.dialog.alert.auth.DialogDeviceRegisterFound
import app.network.NetworkCallback
import app.balance.ActionListener
import dialog.DialogCallback

class DeviceCheckCallback(
    private val activity: LaunchAppActivity,
    private val kind: Int,
) : ActionListener, NetworkCallback, DialogCallback {

    override fun onError(anError: ANError) {
        activity.handleDeviceRegistered()
    }

    override fun onSuccess(result: String) {
        val model = Gson().fromJson(result, CheckDeviceModel::class.java)
        if (model.status == 1) {
            if (model.found) {
                val typeToken = object : TypeToken<CheckDeviceModel?>() {}.type
                // The model is serialized back to JSON because fragment arguments in a Bundle take
                // strings, not arbitrary objects.
                val checkDeviceModelJson = Gson().toJson(model, typeToken)


                val dialog = DialogDeviceRegisterFound()
                val bundle = Bundle()
                bundle.putString("check_device_model", checkDeviceModelJson)
                dialog.arguments = bundle
                // The callback is set after the arguments so the dialog has both its data and its
                // handler before show().
                dialog.callback =
                    DeviceRegisterCallback(
                        0,
                        dialog,
                        activity,
                    )
                dialog.show(activity.getSupportFragmentManager(), "tagAlertMessage")
            } else {
                activity.handleDeviceRegistered()
            }
        }
    }

    override fun onStart() {}

    override fun onFinish() {}
    override fun onProceed() {

        LaunchAppActivity.Companion.openVerificationOtp(activity)
    }

    /**
     * Kind 0 dismisses the already-registered dialog and nulls its field. Kind 2, as used for the
     * update dialog, dismisses that dialog and then calls finishAffinity, which closes every
     * activity in this task.
     */
    override fun onLater() {
        when (kind) {
            0 -> {
                val activity = activity
                val alertMessageDialog = activity.alreadyRegisteredDialog
                alertMessageDialog?.dismiss()
                activity.alreadyRegisteredDialog = null
            }
            else -> {
                val launchAppActivity = activity
                val appUpdateDialog = launchAppActivity.appUpdateDialog
                appUpdateDialog?.dismiss()
                launchAppActivity.finishAffinity()
            }
        }
    }

    /**
     * The update dialog is dismissed but its field is not cleared; the device check then proceeds.
     */
    override fun onUpdate() {
        val updateDialog = activity.appUpdateDialog
        updateDialog?.dismiss()
        activity.checkDevice()
    }
}
