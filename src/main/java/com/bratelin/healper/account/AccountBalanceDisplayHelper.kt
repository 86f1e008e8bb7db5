/*
 * bind writes the stored balance at once, then registers a local receiver that rewrites it on each
 * balance broadcast and removes it when the activity reaches onDestroy; show is the same call. The
 * helper keeps no state, so each bind adds its own receiver and observer.
 */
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
import app.broadcast.IntentActions
import app.money.MoneyFormatter

/**
 * Shows the stored account balance in a game screen's toolbar and keeps it current: the balance
 * broadcast (sent after a balance re-fetch) rewrites it while the screen lives.
 */
class AccountBalanceDisplayHelper {

    fun bind(activity: AppCompatActivity, toolbar: ToolbarTitleBalanceBinding) {
        val update = { toolbar.accountBalance.text = MoneyFormatter.formatCurrency(getAccountBalance(activity)) }
        // This runs once now so the toolbar isn't blank until the next broadcast.
        update()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) = update()
        }
        val manager = LocalBroadcastManager.getInstance(activity)
        manager.registerReceiver(receiver, IntentFilter(IntentActions.buildActionName(IntentActions.accountBalanceDisplay)))
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Without this, the manager would keep the receiver and the toolbar binding alive past
            // the screen.
            override fun onDestroy(owner: LifecycleOwner) = manager.unregisterReceiver(receiver)
        })
    }

    fun show(activity: AppCompatActivity, toolbar: ToolbarTitleBalanceBinding) = bind(activity, toolbar)
}
