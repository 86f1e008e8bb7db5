/*
 * A single-method interface with one no-argument method, onConnect.
 */
package callbacks

fun interface ConnectCallback {
    fun onConnect()
}
