/*
 * A started service that watches the default network. Whenever a network becomes available, it
 * reconnects the shared SocketManager socket if that socket is not connected. The callback is
 * registered on the first start command and unregistered in onDestroy.
 */
package com.bratelin.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.IBinder
import app.socket.SocketManager
import logging.ViewFinder

/** While the dashboard runs: when the network comes back, the account socket reconnects. */
class NetworkStatusService : Service() {
    private val tag = "tagNetworkStatus"
    private var callback: ConnectivityManager.NetworkCallback? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand runs on every startService call, so this null check keeps exactly one
        // callback registered.
        if (callback == null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    ViewFinder.i(tag, "network available")
                    // Nothing happens when there is no socket or it is already connected.
                    SocketManager.socket?.takeIf { !it.connected() }?.connect()
                }

                override fun onLost(network: Network) = ViewFinder.i(tag, "network lost")
            }
            cm.registerDefaultNetworkCallback(callback!!)
        }
        // START_STICKY asks the system to recreate the service after it is killed; the fresh
        // instance has a null callback and registers again.
        return START_STICKY
    }

    override fun onDestroy() {
        callback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        // Cleared so a later start command on this instance would register anew.
        callback = null
        super.onDestroy()
    }
}
