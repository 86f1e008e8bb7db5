package clicks

/** Times (elapsedRealtime) of the last accepted tap and the last accepted bid submit, for debouncing. */
object CoroutineRunner {
    var lastClickTime = 0L
    var lastBidTime = 0L
}
