/*
 * Checks connectivity in two stages: first, without blocking, it checks that the active network
 * uses Wi-Fi or cellular transport, and then an HTTP probe runs on a background coroutine. The
 * callback gets false directly when the first stage fails.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checks if the device has an active network connection and verifies an actual internet connection.
 *
 */
class NetworkChecker {

    companion object {

        fun checkConnectivity(context: Context, callback: ConnectivityCallback) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // A missing ConnectivityManager makes this null too, so both cases answer false on the
            // caller's thread.
            val networkInfo = connectivityManager?.activeNetwork ?: run {
                callback.onResult(false)
                return
            }

            val networkCapabilities = connectivityManager?.getNetworkCapabilities(networkInfo)
            if (networkCapabilities?.isConnectedToNetwork() == true) {
                // The scope isn't stored, so nothing here can cancel the probe; its result reaches
                // the callback on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // Already in IO
                    InternetProbe(callback).probe()
                }
            } else {
                callback.onResult(false)
            }
        }

        /**
         * Any other transport, such as ethernet alone, counts as not connected.
         */
        private fun NetworkCapabilities.isConnectedToNetwork() = hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) || hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        )
    }

}
