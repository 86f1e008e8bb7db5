/*
 * Handles the game day session status response for a BaseGamePlayActivity and turns it into one of
 * the labels "Open", "Close" or "Game Type". onSuccess stores the parsed GameTypeModel on the
 * activity only when the status is 1, so an unsuccessful response keeps whatever model was already
 * stored. It then writes the label to gameTypeStatus and reports it to the ApiCallback through
 * onSessionChanged. When no session is open, the activity's game list entry is marked "Closed for
 * Today" and an information dialog is shown. The progress dialog is shown on every start but
 * hidden at finish only when pending is true.
 */
package app.activity.callbacks

import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.GameTypeModel
import com.bratelin.ui.base.BaseGamePlayActivity
import com.bratelin.ui.dialog.jaskpotGame.gameInfo.DialogGameInformation
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogGameCbInformation
import app.network2.handleApiError
import listeners.ApiCallback
import app.network.NetworkCallback
import ui.pointer.ProgressHelper.hideProgress as hideDialog
import ui.pointer.ProgressHelper.showProgress as showDialog

/**
 * Handles the game day session status response; [l] is the activity.
 */
class SessionFetchCallback private constructor(
    val caseIndex: Int,
    val target: Any,
    host: Any?,
    var offset: Int,
    var pending: Boolean,
) : NetworkCallback {
    /** The host activity; a null host throws at the !!. */
    val l: Any = host!!

    /**
     * Fixes caseIndex at 0 and stores the activity as l and the ApiCallback as target.
     */
    constructor(
        activity: BaseGamePlayActivity,
        target: ApiCallback,
        offset: Int,
        pending: Boolean,
    ) : this(0, target, activity, offset, pending)

    override fun onFinish() {
        if (pending) {
            hideDialog(l as BaseGamePlayActivity)
        }
    }

    override fun onStart() {
        showDialog(l as BaseGamePlayActivity)
    }

    override fun onError(anError: ANError) {
        val activity = l as BaseGamePlayActivity
        activity.handleApiError(activity, anError)
        (target as ApiCallback).onError(anError)
    }

    override fun onSuccess(result: String) {
        val activity = l as BaseGamePlayActivity
        val model: ResponseObjectWrapper<*> = Gson().fromJson(
            result,
            object : TypeToken<ResponseObjectWrapper<GameTypeModel>>() {}.type,
        )
        if (model.status != null && model.status == 1) {
            activity.gameTypeModel = model.dataObject as GameTypeModel?
        }
        // openSession is checked first, so a model with both flags true gives "Open". A null
        // model, or one with neither flag set, gives "Game Type".
        val state: String = if (activity.gameTypeModel != null) {
            if (activity.gameTypeModel!!.openSession) {
                "Open"
            } else if (activity.gameTypeModel!!.closeSession) {
                "Close"
            } else {
                "Game Type"
            }
        } else {
            "Game Type"
        }
        activity.gameTypeStatus = state
        activity!!.logBidRange()
        (target as ApiCallback).onSessionChanged(state)
        // The isFinishing and isDestroyed checks below stop a dialog from being shown on an
        // activity that is going away.
        if (state == "Game Type") {
            // An offset of 6 selects DialogGameCbInformation and any other offset selects
            // DialogGameInformation. Both get type 2 and the same JSON of the game list model.
            if (offset == 6) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    if (activity.homeGameListModel != null) {
                        activity.homeGameListModel!!.status = "Closed for Today"
                    }
                    // When homeGameListModel is null, Gson serializes it as the string "null".
                    val hmStr = Gson().toJson(
                        activity.homeGameListModel,
                        object : TypeToken<HomeGameListModel>() {}.type,
                    )
                    DialogGameCbInformation.newInstance(2, hmStr).show(
                        activity!!.supportFragmentManager,
                        "tagProviderInfo",
                    )
                }
            } else if (!activity.isFinishing && !activity.isDestroyed) {
                if (activity.homeGameListModel != null) {
                    activity.homeGameListModel!!.status = "Closed for Today"
                }
                val hmStr = Gson().toJson(
                    activity.homeGameListModel,
                    object : TypeToken<HomeGameListModel>() {}.type,
                )
                DialogGameInformation.newInstance(2, hmStr).show(
                    activity!!.supportFragmentManager,
                    "tagProviderInfo",
                )
            }
        }
    }
}
