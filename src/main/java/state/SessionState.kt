package state

/** Whether the signed-in session is still live; cleared when it expires, set again on log-in. */
object SessionState {
    @Volatile
    var isActive = true
}
