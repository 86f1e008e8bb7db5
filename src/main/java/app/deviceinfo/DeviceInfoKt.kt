/*
 * Gathers build, display, app version, OS, clone, developer-options, network, theme, language,
 * emulator and carrier facts into one comma-separated "Key: value" string, logs it and returns it.
 * logDeviceInfo writes the version code, version name and platform prefs first and then builds the
 * string, so getDeviceInfo reads back the version values just stored. Most probes sit in try
 * blocks, so a failing probe leaves its field at the default it was given instead of ending the
 * report. getDeviceName builds the manufacturer-and-model label, and the same form is used as the
 * fallback user device name.
 */
package app.deviceinfo

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.backcallback.getAppLanguage
import app.backcallback.getCurrentMode
import app.backcallback.getStringPref
import app.backcallback.setDeviceName
import app.backcallback.setStringPref
import app.callback3.getNetworkType
import app.callback3.isEmulator
import app.games.ThemeMode
import logging.ViewFinder
import app.net.UpdatePolicyChecker

// Helper to get a single "Device Name"
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Only the first character is uppercased: manufacturer "acme" with model "x1" gives "Acme x1".
    return "$manufacturer $model".replaceFirstChar { it.uppercase() }
}
// Builds the device and app info string and logs it
fun getDeviceInfo(activity: Activity): String {
    val context = activity

    // Basic Build Information
    val brand = Build.BRAND
    val model = Build.MODEL
    val manufacturer = Build.MANUFACTURER
    val id = Build.ID
    val deviceName = getDeviceName()
    var userDeviceName = ""

    try {
        // A null setting becomes "", so the blank check below applies the fallback.
        userDeviceName = Settings.Global.getString(context.contentResolver, "device_name") ?: ""

        // Fallback: same form as getDeviceName()
        if (userDeviceName.isBlank()) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            userDeviceName = "$manufacturer $model".replaceFirstChar { it.uppercase() }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A failing read leaves the name empty instead of using the manufacturer-and-model
        // fallback.
        userDeviceName = ""
    }
    // Display Information
    val displayMetrics = context.resources.displayMetrics
    val resolution = "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels} pixels"

    // App Information
    val versionCode = getStringPref(context, "versionCode").orEmpty()
    val versionName = getStringPref(context, "versionName").orEmpty()

    // OS Information
    val androidOSVersion = getStringPref(context, "androidOSVersion").orEmpty()

    // Theme Mode
    val appTheme = getCurrentMode(context)
    val currentLanguage = getAppLanguage(context)
    // Check if the app is running in a cloned environment
    var isAppClone = false
    try {
        // Primary check based on UID
        val appUid : Int  = context.applicationInfo.uid
        // Integer division: a UID of 10123 gives 0 (not a clone), while 1010123 gives 10 (a
        // clone). Any UID of 100000 or more is treated as a clone.
        val len_appuid = appUid/100000
        isAppClone =  len_appuid != 0
    } catch (e: Exception) {
        // ignored, falls through to the path check
    }
    // The path check runs only when the UID check gave false or threw.
    if (!isAppClone) {
        try {
            //  Secondary check based on directory path
            val filesDir = context.filesDir.absolutePath
            // "/data/user/10/..." counts as a clone, "/data/user/0/..." does not, and a path
            // without "/user/" gives false.
            isAppClone = filesDir.contains("/user/") && !filesDir.contains("/user/0/")
        } catch (e: Exception) {
            // ignored
        }
    }
    // developer enable or disable check
    var developerOptionsEnabled = false
    try {
        // The default of 0 is used when the setting is absent, so that case reads as disabled.
        val devSettings = Settings.Global.getInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        developerOptionsEnabled = devSettings != 0
    } catch (e: Exception) {
        // treated as disabled
    }
    var isVPNMode = false
    var netType = "Unknown"
    var isDarkTheme = false
    var isEmulator = false
    var carrier = "Unknown Carrier"
    // These probes share one try, so a throw in any of them leaves every later field in the block
    // at its default.
    try {
        isEmulator = isEmulator()
        val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connMgr?.activeNetwork
        // Capabilities are read only when both the manager and an active network exist. Without an
        // active network, VPN stays false.
        val caps = if (connMgr != null && network != null) connMgr.getNetworkCapabilities(network) else null
        isVPNMode = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false

        netType = getNetworkType(activity)

        isDarkTheme = ThemeMode.fromValue(appTheme).isDark
        try {
            val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val networkOperatorName = tm?.networkOperatorName
            // The network operator name takes precedence over the SIM operator name. If both are
            // empty, or there is no TelephonyManager, the carrier stays "Unknown Carrier".
            if (!networkOperatorName.isNullOrEmpty()) {
                carrier = networkOperatorName
            } else {
                val simOperatorName = tm?.simOperatorName
                if (!simOperatorName.isNullOrEmpty()) {
                    carrier = simOperatorName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Construct the device info string
    val deviceInfo = "Brand: " + brand + ", " +
            "Model: " + model + ", " +
            "Manufacturer: " + manufacturer + ", " +
            "ID: " + id + ", " +
            "DeviceName: " + deviceName + ", " +
            "UserDeviceName: " + userDeviceName + ", " +
            "Resolution: " + resolution + ", " +
            "VersionCode: " + versionCode + ", " +
            "VersionName: " + versionName + ", " +
            "AndroidOSVersion: " + androidOSVersion + ", " +
            "isAppClone: " + isAppClone + ", " +
            "DeveloperOptions: " + developerOptionsEnabled + ", " +
            "VPNModeEnable: " + isVPNMode + ", " +
            "NetworkType: " + netType + ", " +
            "AppThemeDarkMode: " + isDarkTheme + ", " +
            "AppLanguage: " + currentLanguage + ", " +
            "IsEmulator: " + isEmulator + ", " +
            "CarrierName: " + carrier
    ViewFinder.i("P7DeviceInfo", deviceInfo)
    return deviceInfo
}

// Stores the app version prefs and saves the device info
fun logDeviceInfo(activity: Activity) {
    // The version prefs must be written before getDeviceInfo, because it reads them back.
    setStringPref(
        activity,
        "versionCode",
        UpdatePolicyChecker.getVersionCode(activity)
    )
    setStringPref(
        activity,
        "versionName",
        UpdatePolicyChecker.getVersionName(activity)
    )
    setStringPref(activity, "app_platform", "Android")

    val deviceInfo = getDeviceInfo(activity)
    // The whole info string, not only a device name, is handed to setDeviceName.
    setDeviceName(activity, deviceInfo)
}
