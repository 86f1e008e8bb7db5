package foreground

/** True once the dashboard has been resumed in this process. */
object ForegroundState {
    @JvmField
    var resumed: Boolean = false
}
