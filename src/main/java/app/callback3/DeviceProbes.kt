/*
 * Reads build properties to detect SDK emulators, and reads the connectivity service to name the
 * transport of the active network.
 */
package app.callback3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/** True on the SDK emulators (generic builds, goldfish/ranchu hardware). */
fun isEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
        Build.MODEL.contains("Emulator") || Build.PRODUCT.contains("sdk")

/** The active connection as "WiFi", "Cellular", "Ethernet" or "None". */
fun getNetworkType(activity: Activity): String {
    // If the connectivity service is missing, or is not a ConnectivityManager, the result is
    // "None".
    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "None"
    // With no active network, or no capabilities for it, the result is "None".
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "None"
    // Transports are checked in order and the first match wins, so a network reporting both Wi-Fi
    // and cellular gives "WiFi"; any other transport gives "None".
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
        else -> "None"
    }
}
