package app.network

/** Gets the result of NetworkChecker.checkConnectivity: true when the internet is reachable. */
fun interface ConnectivityCallback {
    fun onResult(isConnected: Boolean)
}
