/*
 * Reports the progress of a document upload for the document dialog. It shows a progress indicator
 * on start and hides it on finish. A status 1 response appends the returned DocumentIds to the
 * dialog's documentList and passes the whole list to uploadCallback. Every handler does nothing
 * once the dialog is no longer added.
 */
package dialog.profile.callbacks

import app.alert.AlertMessageType
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.DocumentIds
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.profile.DialogChooseDocument
import logging.ViewFinder as AppLog
import app.network.NetworkCallback
import ui.pointer.ProgressHelper

class DocumentUploadCallback(
    val dialog: DialogChooseDocument
) : NetworkCallback {

    override fun onStart() {
        if (!dialog.isAdded) return
        ProgressHelper.show(dialog.requireActivity())
    }

    override fun onFinish() {
        if (!dialog.isAdded) return
        ProgressHelper.hide(dialog.requireActivity())
    }

    override fun onSuccess(result: String) {
        if (!dialog.isAdded) return

        val type = object : TypeToken<ResponseObjectWrapper<DocumentIds>>() {}.type
        val documentResponse: ResponseObjectWrapper<DocumentIds> = Gson().fromJson(result, type)

        // Any other status passes nothing back; the raw response is only logged below.
        if (documentResponse.status == 1) {
            // A null result leaves the list unchanged, but the callback is still invoked with the
            // existing list.
            documentResponse.result?.let { dialog.documentList.add(it) }
            // Pass the uploaded documents to the caller
            dialog.uploadCallback.invoke("", dialog.documentList)
        }

        AppLog.i("DocumentUpload", result)
    }

    override fun onError(anError: ANError) {
        if (!dialog.isAdded) return

        // Errors other than 400 go to the shared handler, and a 400 has its body parsed for a
        // message.
        if (anError.errorCode != 400) {
            ErrorHandler.handleApiError(
                dialog.requireActivity(),
                dialog.requireActivity(),
                anError
            )
        } else {
            val errorObject = ErrorBodyParser.parseErrorMessage(
                dialog.requireActivity(),
                anError
            )

            (dialog.hostActivity as? BaseActivity)?.showAlertWithCallback(
                msg = errorObject ?: "",
                type = AlertMessageType.SAVE_PROFILE
            )
        }
    }
}
