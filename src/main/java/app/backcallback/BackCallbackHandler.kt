package app.backcallback

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.w_2

// Registers a back-invoked callback with the dispatcher while callbacks are enabled
sealed class BackCallbackHandler(private val dispatcher: OnBackInvokedDispatcher, private val priority: Int) : BackEventInput() {
    /**
     * Tracks registration so that repeated setEnabled calls with the same value never register or
     * unregister the callback twice.
     */
    private var registered = false
    // API level 33 uses a separate callback implementation
    private val callback: OnBackInvokedCallback = if (Build.VERSION.SDK_INT == 33) w_2(this, 4) else InputBackInvokedCallback(this)
    /**
     * Only a change of state touches the dispatcher. Enabling again, or disabling while
     * unregistered, does nothing.
     */
    final override fun setEnabled(enabled: Boolean) {
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback)
            registered = true
            return
        }
        if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback)
            registered = false
        }
    }
}
