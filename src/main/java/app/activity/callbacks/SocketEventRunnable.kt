/*
 * Logs one socket payload with its event name and, when the payload is non-empty, parses it as
 * JSON. Case 0 shows or clears the under-maintenance state according to isEnable. Case 1 passes
 * the payload to accountBlockedManagement. Any other case raises the unauthorized alert only when
 * the payload's userId matches the stored user id.
 */
package app.activity.callbacks

import android.text.TextUtils
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.base.BasePopUsActivity
import org.json.JSONObject
import app.backcallback.getUserId

/** Socket event `Runnable`s registered in `BasePopUsActivity`. */
class SocketEventRunnable(
    val activity: BasePopUsActivity,
    val payload: String,
    val caseIndex: Int,
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                activity.logSocketMessage("under_maintenance:->\n$payload")
                if (!TextUtils.isEmpty(payload)) {
                    // A payload that is not JSON makes JSONObject throw JSONException, which run
                    // does not catch.
                    val jsonObject = JSONObject(payload)
                    // A missing isEnable counts as false, so the dialog is dismissed and the
                    // showing flag is cleared, as in PopUsActionCallback case 0.
                    val isEnable = jsonObject.has("isEnable") && jsonObject.getBoolean("isEnable")
                    if (isEnable) {
                        activity.appUnderMaintainsManagement(jsonObject)
                    } else {
                        activity.dismissDialogSafe(activity.underMaintainsDialog)
                        activity.underMaintainsDialog = null
                        activity.isUnderMaintainsShowing = false
                    }
                }
            }

            1 -> {
                activity.logSocketMessage("user_banned:->\n$payload")
                if (!TextUtils.isEmpty(payload)) {
                    activity.accountBlockedManagement(JSONObject(payload))
                }
            }

            else -> {
                activity.logSocketMessage("userDisconnect:->\n$payload")
                if (!TextUtils.isEmpty(payload)) {
                    val jsonObject = JSONObject(payload)
                    val sharedPreferencesUserId = getUserId(activity).toString()
                    // A missing userId becomes an empty string, and the comparison ignores case;
                    // for example, a stored "abc" matches a payload "ABC".
                    val id = if (jsonObject.has("userId")) jsonObject.getString("userId") else ""
                    val message =
                        if (jsonObject.has("message")) jsonObject.getString("message") else ""
                    if (sharedPreferencesUserId.equals(id, ignoreCase = true)) {
                        val p = activity.activityPopUs
                        if (!p.isFinishing && !p.isDestroyed && p is BaseActivity) {
                            activity.unauthorizedAlertManage(arrayOf(), message)
                        }
                    }
                }
            }
        }
    }
}
