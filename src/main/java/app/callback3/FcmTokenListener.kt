/*
 * Continues app launch once the Firebase messaging token request finishes. A successful token is
 * stored and logged, then the app version check is posted. A failure requests the token again
 * through a fresh listener that holds one fewer retry, and once retries reach zero the version
 * check goes ahead without a token. The same class also serves as a view click listener that sets
 * a side sheet state.
 */
package app.callback3

import android.view.View
import network.ApiClient
import app.backcallback.setFcmToken
import app.launch.AppVersionCallback
import logging.ViewFinder
import app.network2.DeviceParams
import app.view.OnViewClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.bratelin.ui.LaunchAppActivity

/**
 * Handles the FCM registration token result and continues the launch flow with
 * the app version check. Retries the token fetch while [retries] is above zero.
 * As a view command it passes [retries] to the side sheet's behavior.
 */
class FcmTokenListener(
    val target: Any,
    val retries: Int,
) : OnViewClickListener, OnCompleteListener<String> {

    /**
     * Reuses retries as the side sheet state value, so in this role target must be a
     * SideSheetBehavior rather than the activity; returning true reports the click as handled.
     */
    override fun onClick(v: View): Boolean {
        (target as SideSheetBehavior<*>).setState(retries)
        return true
    }

    override fun onComplete(task: Task<String>) {
        val activity = target as LaunchAppActivity
        val client = activity.apiClient
        val tag = activity.tag
        val defaultInt = LaunchAppActivity.DEFAULT_INT
        if (task.isSuccessful) {
            val token = task.result
            setFcmToken(activity, token)
            ViewFinder.log(tag, "FCMToken: $token")
            ApiClient.request(client, activity, "api/app-version-check", DeviceParams.buildDeviceJson(activity), AppVersionCallback(activity))
        } else {
            ViewFinder.log(tag, "Failed to get FCM token:" + task.exception)
            // The log prints the count before the post-decrement, so with retries 3 it logs 3 and
            // the new listener receives 2; listeners chain this way until one sees 0 and runs the
            // version check.
            var retriesLeft = retries
            if (retriesLeft > 0) {
                ViewFinder.log(tag, "Retrying FCM token fetch. Retries left: " + retriesLeft--)
                FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(activity, retriesLeft))
            } else
                ApiClient.request(client, activity, "api/app-version-check", DeviceParams.buildDeviceJson(activity), AppVersionCallback(activity))
        }
    }
}
