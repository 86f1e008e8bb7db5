/*
 * Each getInstance call wraps the process-wide LocalBroadcastManager for the context; every method
 * passes straight through, and registerReceiver is the same call as register.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** In-process broadcasts (balance, profile picture, language) through LocalBroadcastManager. */
class ContextHelper private constructor(private val manager: LocalBroadcastManager) {

    fun register(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = register(receiver, filter)

    /**
     * A receiver stays registered in the shared manager until it is passed here, even after its
     * screen is gone.
     */
    fun unregister(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    fun sendBroadcast(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ContextHelper = ContextHelper(LocalBroadcastManager.getInstance(context))
    }
}
