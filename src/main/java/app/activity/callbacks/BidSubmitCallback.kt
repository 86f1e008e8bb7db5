/*
 * Handles one bid submission request. onStart shows a progress dialog and onFinish hides it.
 * onSuccess and onError each replace the activity's bidPlaceStatusDialog with a new
 * DialogBidPlaceStatus and show it under the tag "DialogStatus". A parsed success response also
 * dismisses the game submit dialog and refetches the balance through BalanceCallback. An error
 * reaches the BidSubmitListener after its dialog is shown.
 */
package app.activity.callbacks

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.base.BaseGamePlayActivity
import com.bratelin.ui.dialog.jaskpotGame.DialogBidPlaceStatus
import app.network2.ErrorBodyParser
import listeners.BidSubmitListener
import app.network.NetworkCallback
import ui.pointer.ProgressHelper.hideProgress as hideDialog
import ui.pointer.ProgressHelper.showProgress as showDialog

/** Handles the bid submit response and shows its status dialog. */
class BidSubmitCallback(
    val activity: BaseGamePlayActivity,
    val listener: BidSubmitListener,
) : NetworkCallback {
    override fun onError(anError: ANError) {
        val message = ErrorBodyParser.parseErrorMessage(activity, anError)
        // Errors always get status 2, and DismissDialogAction case 1 only dismisses the dialog, so
        // the activity stays open.
        activity.bidPlaceStatusDialog = DialogBidPlaceStatus(
            message,
            2,
            DismissDialogAction(activity, 1),
        )
        activity!!.bidPlaceStatusDialog!!
            .show(activity!!.supportFragmentManager, "DialogStatus")
        listener.onError(anError)
    }

    override fun onFinish() {
        hideDialog(activity)
    }

    override fun onStart() {
        showDialog(activity)
    }

    override fun onSuccess(result: String) {
        activity.gameSubmitDialog?.dismissAllowingStateLoss()
        val model: ResponseObjectWrapper<*> = Gson().fromJson(
            result,
            object : TypeToken<ResponseObjectWrapper<Any>>() {}.type,
        )
        activity.gameDataHelper!!.fetchUserBalance(activity, BalanceCallback(activity))
        // A status of 1 maps to 1, and anything else, null included, maps to 2. With 1,
        // DialogResultAction also finishes the activity when invoked; with 2, it only dismisses
        // the dialog.
        val isSucess: Int = if (model.status == null) {
            2
        } else if (model.status == 1) {
            1
        } else {
            2
        }
        activity.bidPlaceStatusDialog = DialogBidPlaceStatus(
            model.message ?: "",
            isSucess,
            DialogResultAction(activity, isSucess),
        )
        activity!!.bidPlaceStatusDialog!!
            .show(activity!!.supportFragmentManager, "DialogStatus")
    }
}
