package visibility

/** Whether the dashboard is the visible screen (between onResume and onPause). */
object VisibilityState {
    @JvmField
    var visible: Boolean = false
}
