package com.bratelin.healper.account

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.backcallback.getAccountBalance
import app.backcallback.setAccountBalance
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.userBalance.UserBalanceModel
import com.google.gson.Gson
import network.ApiClient

/** Fetches the user's balance, keeps it in the prefs and tells the screens showing it. */
class AccountBalanceHelper {

    private val apiClient = ApiClient()

    fun accountBalanceHelperInit(activity: Activity) {
        accountAvailableBalance = getAccountBalance(activity)
        apiClient.get(activity, "api/get-user-balance", object : NetworkCallback {
            override fun onStart() {}
            override fun onFinish() {}
            // A balance refresh shows no loader and no error, as the app's other balance callbacks.
            override fun onError(anError: ANError) {}
            override fun onSuccess(result: String) {
                val model = Gson().fromJson(result, UserBalanceModel::class.java)
                if (model.status != 1) return
                accountAvailableBalance = (model.accountBalance ?: 0.0).toString()
                setAccountBalance(activity, accountAvailableBalance)
                LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    Intent(ACTION_BALANCE_DISPLAY)
                )
            }
        })
    }

    companion object {
        /** IntentActions.buildActionName(IntentActions.accountBalanceDisplay): the local broadcast after a balance change. */
        const val ACTION_BALANCE_DISPLAY = "com.bratelin.ACCOUNT_BALANCE_DISPLAY"

        /** Rupee amount in the Indian grouping, decimals only when there are paise ("₹1,500", "₹1,500.50"). */
        @JvmStatic
        fun formatRupees(amount: String?): String {
            val value = amount?.toDoubleOrNull() ?: 0.0
            val format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale.forLanguageTag("en-IN"))
            format.minimumFractionDigits = if (value % 1 == 0.0) 0 else 2
            format.maximumFractionDigits = 2
            return format.format(value).replace("\\s+".toRegex(), "")
        }

        /** The last balance read from the server or the prefs, as the server sent it. */
        @JvmStatic
        var accountAvailableBalance: String = "0.0"
    }
}
