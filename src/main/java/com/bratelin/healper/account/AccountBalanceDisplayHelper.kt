package com.bratelin.healper.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.backcallback.getAccountBalance
import app.binding.ToolbarTitleBalanceBinding

/** Shows the stored balance in a game toolbar and refreshes it on every balance broadcast. */
class AccountBalanceDisplayHelper {

    private var receiver: BroadcastReceiver? = null

    fun bind(activity: AppCompatActivity, toolbar: ToolbarTitleBalanceBinding) {
        toolbar.accountBalance.text = AccountBalanceHelper.formatRupees(getAccountBalance(activity))
        if (receiver != null) return
        val manager = LocalBroadcastManager.getInstance(activity)
        val balanceReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                toolbar.accountBalance.text = AccountBalanceHelper.formatRupees(getAccountBalance(context))
            }
        }
        receiver = balanceReceiver
        manager.registerReceiver(balanceReceiver, IntentFilter(AccountBalanceHelper.ACTION_BALANCE_DISPLAY))
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                manager.unregisterReceiver(balanceReceiver)
                receiver = null
            }
        })
    }

    fun show(activity: AppCompatActivity, toolbar: ToolbarTitleBalanceBinding) = bind(activity, toolbar)
}
