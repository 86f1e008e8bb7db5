/*
 * Tests real internet reachability with one short HTTP request off the main thread, keeping the
 * verdict in a BooleanRef that ConnectivityResultCollector reads on the main dispatcher.
 */
package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class InternetProbe(private val callback: ConnectivityCallback) {
    /**
     * Requests an endpoint that answers with HTTP 204 and an empty body, then reports the result on the MAIN thread
     */
    suspend fun probe() {
        val result = Ref.BooleanRef()
        var connection: HttpURLConnection? = null
        try {
            val url = URL("http://clients3.google.com/generate_204")
            connection = url.openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", "Android")
            connection.setRequestProperty("Connection", "close")
            // Both timeouts are 3000 ms, so a dead link fails in about six seconds at most: up to
            // three to connect and three to read.
            connection.connectTimeout = 3000
            connection.readTimeout = connection.connectTimeout
            connection.connect()

            // A redirect or a 200 page gives false, and so does an unknown length of -1.
            result.element = connection.responseCode == 204 && connection.contentLength == 0
        } catch (e: IOException) {
            result.element = false
        } finally {
            connection?.disconnect()
        }
        // This runs after finally, so the connection is closed before the callback fires; only
        // IOException is caught, and any other exception skips the callback.
        withContext(Dispatchers.Main) {
            ConnectivityResultCollector(callback, result).collect()
        }
    }
}
