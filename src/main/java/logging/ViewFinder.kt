package logging

import android.util.Log

/** The app's log calls, under the names its files use: thin android.util.Log wrappers. */
object ViewFinder {
    @JvmStatic fun i(tag: String?, message: Any?) { Log.i(tag, message.toString()) }
    @JvmStatic fun log(tag: String?, message: Any?) = i(tag, message)
    @JvmStatic fun info(tag: String?, message: Any?) = i(tag, message)
    @JvmStatic fun e(value: Any?) { Log.e("AppLog", value.toString()) }

    /** Logs prefix followed by value under tag, e.g. ("EVENT_CONNECT : ", id, "tagSocketManager"). */
    @JvmStatic fun log(prefix: String?, value: Any?, tag: String?) = i(tag, "$prefix$value")
    @JvmStatic fun logWithPrefix(prefix: String?, value: Any?, tag: String?) = log(prefix, value, tag)
    @JvmStatic fun logWithValue(prefix: String?, value: Any?, tag: String?) = log(prefix, value, tag)
    @JvmStatic fun logJoined(prefix: String?, value: Any?, tag: String?) = log(prefix, value, tag)
    @JvmStatic fun logError(prefix: String?, value: Any?, tag: String?) { Log.e(tag, "$prefix$value") }
}

fun log(tag: String?, message: Any?) = ViewFinder.i(tag, message)
fun logPrefixed(prefix: String?, value: Any?, tag: String?) = ViewFinder.log(prefix, value, tag)
