/*
 * Reads the installed app's version from the package manager and compares its code with the
 * versionCode stored from the last version check. The remaining accessors are aliases of the two
 * readers or of the comparison.
 */
package app.net

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.backcallback.getAppVersionCheck

/** The installed version against the latest one the server announced (pref "appVersionCheck"). */
object UpdatePolicyChecker {

    fun getInstalledVersionCode(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28; older devices use the int versionCode widened to
        // Long.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        // If the own package lookup fails, 0 is reported, which is below any announced code.
        0L
    }

    fun getInstalledVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getVersionCode(context: Context): String = getInstalledVersionCode(context).toString()

    fun getVersionName(context: Context): String = getInstalledVersionName(context)

    fun versionName(context: Context): String = getInstalledVersionName(context)

    /** Up to date when nothing newer was announced. */
    fun isAppUpToDate(context: Context): Boolean {
        // With no stored check or a null versionCode, nothing newer is known, so the result is
        // true.
        val latest = getAppVersionCheck(context)?.versionCode ?: return true
        // Example: installed 42 with 45 announced gives false, and installed 45 gives true.
        return getInstalledVersionCode(context) >= latest
    }

    fun isUpToDate(context: Context): Boolean = isAppUpToDate(context)
}
