package callback

/** Answer of the withdraw terms sheet: accepted (action button) or closed. */
fun interface ConnectCallback {
    fun onTermsResult(accepted: Boolean)
}
