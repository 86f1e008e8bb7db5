/*
 * Parses a balance response with Gson and, only when its status is 1, saves the balance through
 * setAccountBalance and sends a local broadcast so that receivers of the account balance display
 * action can refresh. onStart, onFinish and onError do nothing, so a failed fetch leaves the
 * stored balance unchanged.
 */
package app.activity.callbacks

import android.content.Intent
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.userBalance.UserBalanceModel
import com.bratelin.ui.base.BaseGamePlayActivity
import app.broadcast.IntentActions
import app.backcallback.setAccountBalance
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.NetworkCallback

/** Stores the fetched account balance and broadcasts the change. */
class BalanceCallback(val activity: BaseGamePlayActivity) : NetworkCallback {
    override fun onError(anError: ANError) {
    }

    override fun onFinish() {
    }

    override fun onStart() {
    }

    override fun onSuccess(result: String) {
        val model: UserBalanceModel = Gson().fromJson(result, UserBalanceModel::class.java)
        if (model.status == 1) {
            // A null balance is stored as "0.0", the string form of the fallback.
            setAccountBalance(activity, (model.accountBalance ?: 0.0).toString())
            val intent = Intent(IntentActions.buildActionName(IntentActions.accountBalanceDisplay))
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }
}
