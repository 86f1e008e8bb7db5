/*
 * SessionTimeoutTask implements this to show the lock or session-expired sheet.
 */
package callbacks

fun interface SessionExpiredListener {
    fun onSessionExpired()
}
