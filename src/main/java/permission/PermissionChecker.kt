/*
 * Maps the private type codes (1 storage, 2 notification, 3 record audio) to Android runtime
 * permission arrays, choosing the array by API level. The same mapping is repeated in the check,
 * request and rationale methods, so a new type must be added to all three. createAppSettingsIntent
 * builds the intent for the app's system settings page.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bratelin.ui.base.BaseActivity

class PermissionChecker {
    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    fun hasPermissions(activity: Activity?, permissionType: Int): Boolean {
        val permissions: Array<String>? = when (permissionType) {
            PERMISSION_TYPE_STORAGE -> {
                when {
                    // On Android 13 (TIRAMISU) and later, the media-read permissions take the
                    // place of the storage permissions.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> mediaPermissions
                    else -> storagePermissions
                }
            }

            PERMISSION_TYPE_NOTIFICATION -> when {
                // Below Android 13 there is no notification runtime permission, so null is
                // returned and the type counts as granted.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                else -> null
            }

            PERMISSION_TYPE_RECORD_AUDIO -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }

        // A null list, whether from an unknown type or an old API level, skips the loop and
        // returns true. activity!! is only dereferenced when there is something to check.
        permissions?.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }



    fun requestPermissions(activity: Activity, permissionType: Int) {
        val permissions: Array<String>? = when (permissionType) {
            PERMISSION_TYPE_STORAGE -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> mediaPermissions
                else -> storagePermissions
            }
            PERMISSION_TYPE_NOTIFICATION -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                else -> null
            }
            PERMISSION_TYPE_RECORD_AUDIO -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }

        permissions?.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                // Requests the whole array, not just the missing permission, and passes the type
                // code as requestCode so the result can be matched back to the type.
                ActivityCompat.requestPermissions(activity, permissions, permissionType)
                // Stops after the first missing permission, so at most one request is issued.
                return
            }
        }
    }


    fun shouldShowRationale(activity: BaseActivity, permissionType: Int): Boolean {
        val permissions: Array<String>? = when (permissionType) {
            PERMISSION_TYPE_STORAGE -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> mediaPermissions
                else -> storagePermissions
            }
            PERMISSION_TYPE_NOTIFICATION -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                else -> null
            }
            PERMISSION_TYPE_RECORD_AUDIO -> arrayOf(Manifest.permission.RECORD_AUDIO)
            else -> null
        }

        // Returns true only when every permission in the array wants a rationale. A null list
        // yields false.
        return permissions?.all {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        } ?: false
    }


    companion object {
        private const val PERMISSION_TYPE_STORAGE = 1
        private const val PERMISSION_TYPE_NOTIFICATION = 2
        private const val PERMISSION_TYPE_RECORD_AUDIO = 3

        @JvmStatic
        fun createAppSettingsIntent(activity: BaseActivity): Intent {
            return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", activity.packageName, null)
            }
        }
    }
}
