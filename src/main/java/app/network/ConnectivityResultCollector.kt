/*
 * Passes the boolean held in a shared BooleanRef to the callback when collect is called.
 */
package app.network

import kotlin.jvm.internal.Ref

/**
 * Runs on MAIN thread
 */
class ConnectivityResultCollector(
    private val callback: ConnectivityCallback,
    private val result: Ref.BooleanRef
) {
    fun collect() {
        callback.onResult(result.element)
    }
}
