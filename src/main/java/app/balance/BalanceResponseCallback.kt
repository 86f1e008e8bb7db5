/*
 * Turns a balance response into a stored balance and a local broadcast. The JSON is parsed with
 * Gson. When status is 1, the balance goes to setAccountBalance and the broadcast lets in-process
 * receivers refresh the display. Any other status, and every error, is ignored.
 */
package app.balance

import android.app.Activity
import android.content.Intent
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.userBalance.UserBalanceModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ContextHelper
import app.backcallback.setAccountBalance
import app.broadcast.IntentActions
import app.network.NetworkCallback

class BalanceResponseCallback(val activity: Activity) : NetworkCallback {

    override fun onStart() {}

    override fun onFinish() {}

    override fun onSuccess(result: String) {
        val model = Gson().fromJson(result, UserBalanceModel::class.java)
        if (model.status == 1) {
            // A missing balance becomes "0.0"; a balance of 12.5 becomes "12.5".
            val accountBalance = (model.accountBalance ?: 0.0).toString()
            setAccountBalance(activity, accountBalance)

            // Send a broadcast with the action name
            val intent = Intent(IntentActions.buildActionName(IntentActions.accountBalanceDisplay))
            // The broadcast is sent only after the balance is stored, so receivers reacting to it
            // come after the store call.
            ContextHelper.getInstance(activity).sendBroadcast(intent)
        }
    }

    override fun onError(anError: ANError) {}
}
