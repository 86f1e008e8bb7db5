/*
 * Drives the device-already-registered sheet on the launch screen. Continue and update read the
 * number typed into the sheet and split it into a country code and a local number. Both are stored
 * on the activity, the sheet closes, and they are posted with the device id to
 * auth/check-mobile-number, where MobileCheckCallback handles the reply. Later closes the sheet
 * and returns to the activity's registered-device flow.
 */
package app.launch

import app.backcallback.getDeviceId
import app.balance.ActionListener
import app.phone.PhoneNumberUtils2
import com.bratelin.ui.LaunchAppActivity
import com.bratelin.ui.dialog.alert.auth.DialogDeviceRegisterFound
import com.papa888.R
import org.json.JSONObject

/** "This device is registered" sheet: continue checks the typed number, close goes on without it. */
class DeviceRegisterCallback(
    @Suppress("unused") private val kind: Int,
    private val dialog: DialogDeviceRegisterFound,
    private val activity: LaunchAppActivity,
) : ActionListener {

    override fun onProceed() {
        val typed = dialog.binding.mobileNumber.text?.toString()?.trim().orEmpty()
        // Fewer than ten characters after trimming keeps the sheet open with an error, and nothing
        // is sent.
        if (typed.length < 10) {
            dialog.binding.mobileNumber.error = activity.getString(R.string.please_enter_valid_mobile_number)
            return
        }
        val parts = PhoneNumberUtils2.getMobileVariants(typed)
        // The first variant is stored as the numeric country code and is sent below with a leading
        // '+'. The second variant is the local number.
        activity.countryCode = parts[0].toInt()
        activity.phoneNumber = parts[1]
        dialog.dismissAllowingStateLoss()
        val body = JSONObject()
            .put("countryCode", "+${activity.countryCode}")
            .put("phoneNumber", activity.phoneNumber)
            .put("deviceId", getDeviceId(activity).orEmpty())
        activity.apiClient.post(activity, "auth/check-mobile-number", body, MobileCheckCallback(activity))
    }

    /**
     * Update behaves exactly like continue.
     */
    override fun onUpdate() = onProceed()

    override fun onLater() {
        dialog.dismissAllowingStateLoss()
        activity.handleDeviceRegistered()
    }
}
