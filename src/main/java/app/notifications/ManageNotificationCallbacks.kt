/*
 * Handles the network and UI callbacks for the manage-notifications screen. onStart and onFinish
 * show and hide the loader around a request. onSuccess parses the JSON reply, appends its
 * documents to the activity's list and refreshes the list. onError passes the error to
 * ErrorHandler and also refreshes the list. openNotification builds an intent for the image or
 * video promo screen from a tapped item and launches it through the activity's result launcher.
 */
package app.notifications

import android.content.Intent
import android.view.View
import app.notification.NotificationExtras
import app.network2.ErrorHandler
import app.ui.ActivityCallback
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.notification.NotificationDataModel
import com.bratelin.model.notification.NotificationManageList
import com.bratelin.ui.activity.notifications.ManageNotificationActivity
import com.bratelin.ui.activity.notifications.PromoImageActivity
import com.bratelin.ui.activity.notifications.PromoVideoActivity
import app.network.NetworkCallback
import ui.pointer.ProgressHelper
import view.NotificationsView

class ManageNotificationCallbacks(private val activity : ManageNotificationActivity) : NetworkCallback, NotificationsView, ActivityCallback {

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        // Refreshing here as well as in onSuccess means both outcomes end with the same updateList
        // call.
        ManageNotificationActivity.updateList(activity)
    }

    override fun onStart() {
        ProgressHelper.showLoader(activity, activity.action)
    }

    override fun onFinish() {
        ProgressHelper.hideLoader(activity, activity.action)
    }

    override fun showProgress() {
        // This makes the notification list visible and does not show a progress indicator.
        activity.binding.notificationList.visibility = View.VISIBLE
    }

    override fun onSuccess(result: String) {
        // The TypeToken keeps the generic type, so Gson fills dataObject as a
        // NotificationDataModel. A malformed result makes fromJson throw.
        val listType = object : TypeToken<ResponseObjectWrapper<NotificationDataModel?>?>() {}.type
        val response: ResponseObjectWrapper<NotificationDataModel> = Gson().fromJson(result, listType)

        // Only status 1 counts as success. Any other or missing status leaves the list contents
        // unchanged but still refreshes the list.
        if (response.status != null && response.status == 1)
        {
            activity.notification = response.dataObject

            // Items are appended and not replaced, so repeated successful calls add to what is
            // already there. The !! operators throw if dataObject or docs is null.
            activity.notifications.addAll(activity.notification!!.docs!!)
        }
        ManageNotificationActivity.updateList(activity)

    }

    override fun openNotification(notification: NotificationManageList?) {

        // A null notification throws here.
        val notificationCode = notification!!.notificationCode

        // any code other than 16 opens the video screen
        var resultIntent = Intent(activity.getSafeActivity(), PromoVideoActivity::class.java)

        // Code 16 switches to the image screen with an imageUrl extra. Code 17 keeps the video
        // screen and adds a videoUrl extra. Any other code opens the video screen with no URL
        // extra. Null fields are sent as empty strings.
        if (notificationCode == 16) {
            //code 16 is Image
            resultIntent = Intent(activity.getSafeActivity(), PromoImageActivity::class.java)
            //image
            resultIntent.putExtra(
                "imageUrl",
                if (notification.imageUrl != null) notification.imageUrl else ""
            )

        } else if (notificationCode == 17) {
            //code 17 is Video
            resultIntent.putExtra(
                    "videoUrl",
                    if (notification.videoUrl != null) notification.videoUrl else ""
            )
        }

        //navigation
        resultIntent.putExtra("keyAppNavigationNotification", 12)
        //title
        resultIntent.putExtra(
            "title",
            if (notification.title != null) notification.title else ""
        )
        //message
        resultIntent.putExtra(
            NotificationExtras.messageKey,
            if (notification.message != null) notification.message else ""
        )
        // Before launch, the intent also receives navigation value 12 and title and message
        // extras, whichever screen it targets.
        activity.resultLauncher.launch(resultIntent)
    }



}
