package ui.mpin

import app.callback.MPinCallback
import app.backcallback.getDeviceId
import app.backcallback.getFcmToken
import app.backcallback.getUserId
import app.biometric.Action
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import network.ApiClient
import org.json.JSONObject
import keyboard.KeyboardUtils as KeyboardHelper

class MPinPadCallback(private val fragment: DialogMPinTouchIdFragment) :
    Action,
    MPinCallback {

    /**
     * Nothing happens per digit. The request is sent only from submitMPin.
     */
    override fun onPinChanged(pin: String) {

    }


    override fun onPinEntered(pin: String) {
        // The PIN is kept on the fragment, and the request body reads it from there.
        fragment.pin = pin
        KeyboardHelper.hideKeyboard(fragment.requireActivity(), fragment.binding.incMpin.firstPinView)

        val fcmToken = fragment.requireActivity().getFcmToken().toString()
        val body = JSONObject().apply {
            put("deviceId", fragment.requireActivity().getDeviceId())
            put("mPin", fragment.pin)
            put("userId", fragment.requireActivity().getUserId())
            put("fcmToken", fcmToken)
        }

        // MPinLoginCallback handles the reply. On status 1 it stores the session and navigates.
        ApiClient.post(
            fragment.mPinStore,
            fragment.requireActivity(),
            "auth/mpin-login",
            body,
            MPinLoginCallback(fragment)
        )

    }
    /**
     * The biometric path sends no PIN. It fetches user data, and MPinRequestCallback handles the
     * result.
     */
    override fun perform() {
        KeyboardHelper.hideKeyboard(fragment.requireActivity(), fragment.binding.incMpin.firstPinView)

        fragment.userDataFetcher.fetchUserData(
            fragment.requireActivity(),
            MPinRequestCallback(fragment)
        )

    }
}
