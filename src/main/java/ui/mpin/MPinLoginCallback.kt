/*
 * Handles the reply to the MPIN login that MPinPadCallback posts, and drives the fragment's
 * progress indicator, alerts and navigation. Each method returns early once the fragment is no
 * longer added, so requireActivity is reached only while the fragment is attached. A body whose
 * status is 1 is saved and leads on to navigation. Any other status, or an HTTP 400 or 401, clears
 * the entered PIN and shows the server's message, and other error codes go to the shared
 * ErrorHandler.
 */
package ui.mpin

import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.auth.mPinLogin.UserLoginModel
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import ui.pointer.ProgressHelper

/**
 * Handles MPIN login network response, including success and errors.
 */
class MPinLoginCallback(private val fragment: DialogMPinTouchIdFragment)  : NetworkCallback {

    override fun onStart() {
        if (!fragment.isAdded) return
        ProgressHelper.showProgress(fragment.requireActivity())
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        ProgressHelper.hideProgress(fragment.requireActivity())
    }

    override fun onError(anError: ANError) {
        if (!fragment.isAdded) return

        when (anError.errorCode) {
            400, 401 -> {
                fragment.clearPin()
                fragment.requireActivity().apply {
                    val errorMessage = ErrorBodyParser.parseErrorMessage(this, anError)
                    fragment.showAlert(errorMessage)
                }
            }

            else -> {
                ErrorHandler.handleApiError(fragment.requireActivity(), fragment.requireActivity(), anError)
            }
        }
    }

    override fun onSuccess(response: String) {
        if (!fragment.isAdded) return

        // Parses only status and message here, but the unparsed string is what gets stored below.
        val data = Gson().fromJson(response, UserLoginModel::class.java)
        when (data.status) {
            1 -> {
                // The raw JSON text is saved, not the parsed UserLoginModel, before navigation
                // continues.
                fragment.sessionStore.saveLoginResponse(fragment.requireActivity(), response)
                fragment.navigateAfterAuth()
            }

            else -> {
                fragment.clearPin()
                fragment.showAlert(data.message)
            }
        }
    }
}
