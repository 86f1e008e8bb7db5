package app.stub

/**
 * Result of a bid-amount check. Each named entry is a fresh copy, so writing [errorMessage] on a
 * returned status never changes the shared one.
 */
data class BidPointStatus(val code: Int, val message: String, var errorMessage: String = "") {
    val status: BidPointStatus get() = this

    companion object {
        val BID_POINT_VALID get() = BidPointStatus(2, "")
        val BID_POINT_RANGE_1_10000 get() = BidPointStatus(3, "Bid points out of range")
        val BID_POINT_SINGLE_DIGIT_INVALID get() = BidPointStatus(4, "Invalid digit")
    }
}
