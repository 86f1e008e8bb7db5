package session

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import app.backcallback.getAppFrequencyTime
import app.backcallback.getPrefs
import callbacks.SessionExpiredListener
import logging.log

/**
 * Runs a main-thread timer that calls the listener on expiry; prefs and frequency come from the
 * activity last passed to getInstance.
 */
class SessionExpiredManager private constructor() {

    private var handler: Handler? = null
    private var timerTask: Runnable? = null


    companion object {
        @Volatile
        private var INSTANCE: SessionExpiredManager? = null
        /**
         * A static strong reference, kept until the next getInstance call replaces it.
         */
        private var currentActivity: Activity? = null

        fun getInstance(activity: Activity): SessionExpiredManager {
            // Try to get the current instance
            val instance = INSTANCE

            // If instance already exists, return it as is
            if (instance != null) {
                currentActivity = activity
                return instance
            }

            // Otherwise, create new instance (with proper synchronization)
            return synchronized(this) {
                // Double-check: another thread might have created it while we waited
                INSTANCE ?: SessionExpiredManager().also { newInstance ->
                    INSTANCE = newInstance

                }
            }.also {
                // Update activity reference after instance is ensured to exist
                val oldActivityName = currentActivity?.javaClass?.simpleName ?: "null"
                // Updated on every call, not just the first, so the newest activity is used.
                currentActivity = activity
                "SessionExpiredManager".log("Activity reference updated: $oldActivityName → ${activity.javaClass.simpleName}")
            }
        }
    }


    /** The lock delay chosen in manage security: 2 is 3 minutes, 3 is 10 minutes, otherwise 200 s. */
    private fun lockDelay(frequency: Int) = when (frequency) { 2 -> 180000; 3 -> 600000; else -> 200000 }

    private fun getTimeoutDelay(): Int {
        val frequency = currentActivity?.getAppFrequencyTime() ?: 0

        // Use default of 0 if activity is null, and long for timestamp
        val timeStamp = currentActivity?.let {
            // A default of 1 means a never-stored timestamp counts as long expired.
            it.getPrefs().getLong("time_stamp_manage_session_expired", 1)
        } ?: 0L

        val currentTime = System.currentTimeMillis()
        // Expiry is the lock delay after the last reset.
        val expirationTime = timeStamp + lockDelay(frequency)

        "tagSessionExpired".log("currentTime.$currentTime expirationTime.${expirationTime}")

        return when {
            currentTime >= expirationTime -> {
                "tagSessionExpired".log("The timestamp has expired.")
                0
            }

            else -> {
                "tagSessionExpired".log("New Timer set.")
                // The delay is the full lock delay from now, not the time remaining; a frequency of
                // 1 or less gives 0.
                if (frequency > 1) lockDelay(frequency) else 0
            }
        }
    }


    fun resetTimer() {
        try {
            val timeStamp = System.currentTimeMillis()
            // Use default of 0 if activity is null
            val frequency =
                currentActivity?.getAppFrequencyTime() ?: 0

            // Stores the reset time so a later startTimer or getTimeoutDelay measures from it.
            currentActivity?.getPrefs()?.edit {
                putLong("time_stamp_manage_session_expired", timeStamp)
            }

            "tagSessionExpired".log("resetTimer called at $timeStamp, frequency: $frequency")

            // Clean up existing timer
            timerTask?.let { handler?.removeCallbacks(it) }
            // Removes every pending callback on this handler, not just timerTask.
            handler?.removeCallbacksAndMessages(null)

            // Only proceed if frequency > 1
            if (frequency > 1) {
                // Only a timer created by startTimer is rescheduled; before that, handler is null
                // and nothing is posted.
                handler?.let { h ->
                    timerTask?.let { task ->
                        val timeoutDelay = getTimeoutDelay()
                        "tagSessionExpired".log("Resetting timer with delay: ${timeoutDelay.toLong()} ms")
                        h.postDelayed(task, timeoutDelay.toLong())
                    } ?: "tagSessionExpired".log("Handler/Runnable not initialized, cannot reset timer")
                } ?: "tagSessionExpired".log("Handler/Runnable not initialized, cannot reset timer")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun stopTimer() {
        timerTask?.let { handler?.removeCallbacks(it) }
        handler?.removeCallbacksAndMessages(null)
    }

    fun startTimer(sessionExpiredListener: SessionExpiredListener) {

        // Clean up any existing timer
        timerTask?.let { handler?.removeCallbacks(it) }
        // Clearing the old handler and task first prevents two pending expiry callbacks after a
        // second start.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        timerTask = null

        // Use default value of 0 if activity is null
        val frequency = currentActivity?.getAppFrequencyTime() ?: 0

        // Use default value of 0 (as Long) if activity is null
        val timeStamp = currentActivity?.let {
            it.getPrefs().getLong("time_stamp_manage_session_expired", 1L)
        } ?: 0L

        val currentTime = System.currentTimeMillis()

        // With a frequency of 1 or less, no timer is set and the listener is never called.
        if (frequency > 1) {
            val expirationTime = timeStamp + lockDelay(frequency)
            if (currentTime < expirationTime) {
                "tagSessionExpired".log("The timestamp is valid.")

                // Initialize handler and timer
                handler = Handler(Looper.getMainLooper())
                timerTask = Runnable { sessionExpiredListener.onSessionExpired() }

                val timerDuration = getTimeoutDelay()

                "tagSessionExpired".log("Starting session timer with delay: ${timerDuration.toLong()} ms")

                // Only post if both handler and task are not null
                timerTask?.let { task ->
                    handler?.postDelayed(task, timerDuration.toLong())
                }

            } else {
                "tagSessionExpired".log("Session already expired")
                // Fires synchronously on the caller's thread when the stored reset time is older
                // than the lock delay.
                sessionExpiredListener.onSessionExpired()
            }
        }

    }

}
