package app.backcallback

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import android.window.BackEvent
import android.window.OnBackAnimationCallback
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventInput as BackEventInput

// Registers a back-invoked callback with the dispatcher while callbacks are enabled
sealed class BackCallbackHandler(private val dispatcher: OnBackInvokedDispatcher, private val priority: Int) : BackEventInput() {
    /**
     * Tracks registration so that repeated enabled-state changes with the same value never register or
     * unregister the callback twice.
     */
    private var registered = false
    // API level 33 uses a separate callback implementation
    private val callback: OnBackInvokedCallback = if (Build.VERSION.SDK_INT == 33) OnBackInvokedCallback { dispatchOnBackCompleted() } else object : OnBackAnimationCallback {
        override fun onBackStarted(e: BackEvent) = dispatchOnBackStarted(event(e))
        override fun onBackProgressed(e: BackEvent) = dispatchOnBackProgressed(event(e))
        override fun onBackInvoked() = dispatchOnBackCompleted()
        override fun onBackCancelled() = dispatchOnBackCancelled()
        fun event(e: BackEvent) = NavigationEvent(e.swipeEdge, e.progress, e.touchX, e.touchY)
    }
    /**
     * Only a change of state touches the dispatcher. Enabling again, or disabling while
     * unregistered, does nothing.
     */
    final override fun onHasEnabledHandlersChanged(enabled: Boolean) {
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
