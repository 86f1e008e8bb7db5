/*
 * Handles the user-data fetch that MPinPadCallback.perform starts. It uses the same progress and
 * error handling as MPinLoginCallback, but receives an already parsed ResponseObjectWrapper. Each
 * method exits at once when the fragment is detached. A 400 or 401 clears the PIN and shows the
 * message parsed from the error body, and other error codes go to ErrorHandler.
 */
package ui.mpin

import app.network.ApiCallback2
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import ui.pointer.ProgressHelper

class MPinRequestCallback(private val fragment: DialogMPinTouchIdFragment) : ApiCallback2 {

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

    override fun onSuccess(response: ResponseObjectWrapper<*>) {
        if (!fragment.isAdded) return
        // Unlike the login callback, status 1 here navigates without storing anything. Any other
        // status, for example 0, clears the PIN and shows the response message.
        if (response.status == 1) {
            fragment.navigateAfterAuth()
        } else {
            fragment.clearPin()
            fragment.showAlert(response.message)
        }
    }
}
