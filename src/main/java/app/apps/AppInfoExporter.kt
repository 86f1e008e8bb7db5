/*
 * Builds a JSON array with one object for each installed application that has a launch intent.
 * Each object holds the app's label, version data, install and update times, a system-app flag,
 * whether the installer package is the Play Store, and a PNG icon encoded as Base64.
 * getInstalledApps queries PackageManager for each package and hands each icon to
 * drawableToBase64. Failures are absorbed: a failing field falls back to null, 0, "" or false, and
 * a failing package is skipped. The object keeps no state between calls.
 */
package app.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONObject

object AppInfoExporter {

    /**
     * Returns JSON array of installed applications.
     */
    fun getInstalledApps(context: Context): JSONArray {
        val jsonArray = JSONArray()
        val packageManager = context.packageManager
        try {
            // Flag 0 asks for no extra metadata, and every installed application is returned
            // before filtering.
            val packages = packageManager.getInstalledApplications(0)

            if (packages.isNotEmpty()) {
                // The lazy sequence keeps only packages for which getLaunchIntentForPackage is
                // non-null.
                packages
                    .asSequence()
                    .filter { app ->
                        packageManager.getLaunchIntentForPackage(app.packageName) != null
                    }
                    .forEach { app ->
                        try {
                            // return@forEach works like continue here, so a null package name
                            // skips only this entry.
                            val pkgName = app.packageName ?: return@forEach

                            // A null packageInfo is allowed, and the version and time fields below
                            // then fall back to ""/0.
                            val packageInfo = try {
                                packageManager.getPackageInfo(pkgName, 0)
                            } catch (_: Exception) {
                                null
                            }

                            // API 30 and above use getInstallSourceInfo, older versions the
                            // deprecated call, and any exception gives null, which makes
                            // isFromPlayStore false.
                            val installerPkg: String? = try {
                                if (Build.VERSION.SDK_INT >= 30) {
                                    packageManager.getInstallSourceInfo(pkgName).installingPackageName
                                } else {
                                    @Suppress("DEPRECATION")
                                    packageManager.getInstallerPackageName(pkgName)
                                }
                            } catch (_: Exception) {
                                null
                            }

                            // From API 28 the long version code is used; before that the int code
                            // is widened, and a missing packageInfo gives 0.
                            val versionCode =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    packageInfo?.longVersionCode ?: 0L
                                } else {
                                    @Suppress("DEPRECATION")
                                    packageInfo?.versionCode?.toLong() ?: 0L
                                }

                            // The icon is fetched inside runBlocking on the main dispatcher,
                            // blocking the calling thread until it returns; any failure gives ""
                            // so the app is still listed.
                            val b64icon = try {
                                val drawable = runBlocking(Dispatchers.Main) {
                                    packageManager.getApplicationIcon(app)
                                }
                                drawableToBase64(drawable)
                            } catch (oom: OutOfMemoryError) {
                                System.gc()
                                ""
                            } catch (e: Exception) {
                                ""
                            }

                            val obj = JSONObject()
                            obj.put("appName", packageManager.getApplicationLabel(app).toString())
                            obj.put("packageName", pkgName)
                            obj.put("versionName", packageInfo?.versionName ?: "")
                            obj.put("versionCode", versionCode)
                            obj.put("firstInstallTime", packageInfo?.firstInstallTime ?: 0L)
                            obj.put("lastUpdateTime", packageInfo?.lastUpdateTime ?: 0L)
                            // True when the FLAG_SYSTEM bit is set in the flags.
                            obj.put("isSystemApp", (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0)
                            // Exact string match against the Play Store installer package, so a
                            // null installer gives false.
                            obj.put("isFromPlayStore", installerPkg == "com.android.vending")
                            obj.put("appLogo", b64icon)
                            jsonArray.put(obj)
                        } catch (oom: OutOfMemoryError) {
                            // An out-of-memory error while building one entry drops only that
                            // entry and the loop continues.
                            System.gc()
                        } catch (_: Exception) {
                        }
                    }
            }
        } catch (oom: OutOfMemoryError) {
            System.gc()
            // An OutOfMemoryError discards everything gathered and returns an empty array, while
            // any other exception falls through and returns the entries collected so far.
            return JSONArray()
        } catch (_: Exception) {
        }
        return jsonArray
    }

    /**
     * Encodes the drawable as a Base64 PNG of at most 128×128 pixels; returns "" on failure.
     */
    fun drawableToBase64(drawable: Drawable): String {
        // Declared outside the try so the finally block can reach it.
        var stream: ByteArrayOutputStream? = null
        return try {
            val bitmap: Bitmap = when {
                // 1) Use the BitmapDrawable's own bitmap when it is present and not recycled
                drawable is BitmapDrawable && drawable.bitmap != null && !drawable.bitmap.isRecycled -> {
                    var b = drawable.bitmap
                    // Oversized bitmaps are forced to exactly 128×128 without keeping the aspect
                    // ratio, e.g. 256×128 becomes 128×128, while smaller ones are used unchanged.
                    if (b.width > 128 || b.height > 128) {
                        b = Bitmap.createScaledBitmap(b, 128, 128, true)
                    }
                    b
                }
                // 2) Generic drawable rendering with a size cap of 128×128
                else -> {
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight
                    // Each side is capped at 128, and a non-positive intrinsic size becomes 128,
                    // e.g. 48×200 gives 48×128 and -1×-1 gives 128×128.
                    val w = if (width > 0) minOf(width, 128) else 128
                    val h = if (height > 0) minOf(height, 128) else 128
                    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    Canvas(bmp).also { c ->
                        drawable.setBounds(0, 0, c.width, c.height)
                        drawable.draw(c)
                    }
                    bmp
                }
            }

            if (bitmap.isRecycled) return ""

            val out = ByteArrayOutputStream()
            stream = out
            // NOTE: PNG ignores the quality value
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, out)
            // NO_WRAP yields one line with no line breaks.
            Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        } catch (_: OutOfMemoryError) {
            System.gc()
            ""
        } catch (_: Exception) {
            ""
        } finally {
            // Errors from closing are ignored so they cannot replace the returned value.
            try {
                stream?.close()
            } catch (_: Exception) {
            }
        }
    }
}
