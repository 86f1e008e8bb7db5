package listeners

/**
 * Gets the pickup dates a game screen may bid on.
 */
interface BidActionListener {
    fun onResultReceived(result: ArrayList<*>)
}
