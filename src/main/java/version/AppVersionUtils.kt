package version

import android.content.Context

object AppVersionUtils {
    /** The installed versionName, or "" when the package can't be read. */
    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
