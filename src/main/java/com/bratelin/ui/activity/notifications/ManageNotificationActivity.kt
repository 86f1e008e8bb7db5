/*
 * Lists the user's notifications and reports them read over the socket. onCreate reads the
 * navigation type. When the screen is opened with type 3 and notification type 17, it first
 * launches PromoVideoActivity with the same extras. It then sets up the list and pull to refresh,
 * requests the notification endpoint with ManageNotificationCallbacks as the callback, and emits a
 * notification-read event. updateList rebuilds the adapter and empty state from the notifications
 * field, so it needs onCreate to have run first.
 */
package com.bratelin.ui.activity.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bratelin.model.notification.NotificationDataModel
import com.bratelin.model.notification.NotificationManageList
import com.bratelin.ui.adapter.notification.NotificationManageAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.result.ActivityResultHandler
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.form.ClickHandler
import app.notifications.ManageNotificationCallbacks
import app.binding.ManageNotificationBinding
import app.ui.EmptyResultViewBinder
import app.notification.NotificationConstants
import app.socket.SocketManager
import app.money.ActivityHelper
import app.backcallback.getUserId
import app.backcallback.getDeviceId
import logging.ViewFinder as AppLog
import network.ApiClient
import emptystate.EmptyStateType
import refresh.SwipeRefreshType
import org.json.JSONObject

class ManageNotificationActivity : BaseActivity() {
    lateinit var binding: ManageNotificationBinding
    private val logTag = "tagManageNotification"
    /**
     * Records whether the current load came from entering the screen or from a pull to refresh. It
     * is set before each request, and reading it before onCreate throws.
     */
    lateinit var action: SwipeRefreshType
    var notification: NotificationDataModel? = null
    var navigationType = 0

    companion object {
        private const val defaultNavigationType = 0

        @JvmStatic
        fun updateList(activity: ManageNotificationActivity) {
            val notificationManageAdapter = NotificationManageAdapter(
                activity.getSafeActivity(), activity.notifications,
                ManageNotificationCallbacks(activity)
            )
            activity.binding.notificationList.adapter = notificationManageAdapter
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.emptyViewHelper.bind(
                activity,
                activity.binding.emptyController,
                EmptyStateType.NOTIFICATION_LIST,
                "",
                activity.notifications.size,
                ManageNotificationCallbacks(activity)
            )
        }
    }

    /**
     * This is replaced by a new empty list before every request, in onCreate and in
     * refreshNotifications.
     */
    var notifications = ArrayList<NotificationManageList>()
    val fetcher = ApiClient()
    /**
     * Registered as a field initializer because registration has to happen before the activity is
     * started. It is used to open the promo video from onCreate.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(2)
        )

    val emptyViewHelper=EmptyResultViewBinder()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ManageNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        action = SwipeRefreshType.ACTION_USER_ENTER
        if (intent.hasExtra("keyAppNavigationNotification")) {
            navigationType =
                intent.getIntExtra("keyAppNavigationNotification", 0)
        }
        // Type 3 means the screen was opened from a notification. Null extras or a missing key
        // leave notificationType at 0, so no promo is launched.
        if (navigationType == 3) {
            val bundles = intent.extras
            var notificationType = 0
            if (bundles != null) {
                AppLog.i(logTag, "Bundles Not Null")
                if (bundles.containsKey(NotificationConstants.notificationTypeKey)) {
                    notificationType = bundles.getInt(
                        NotificationConstants.notificationTypeKey,
                        0
                    )
                }
            } else {
                AppLog.i(logTag, "Bundles Null")
            }
            AppLog.i(logTag, "NotificationType$notificationType")
            // Type 17 opens the promo video on top and forwards every original extra, with
            // navigation type 3 so PromoVideoActivity reads them from its bundle. The list still
            // loads underneath.
            if (notificationType == 17) {
                val intent = Intent(this, PromoVideoActivity::class.java)
                intent.putExtra(
                    "keyAppNavigationNotification",
                    3
                )
                this.intent.extras?.let { intent.putExtras(it) }
                resultLauncher.launch(intent)
            }
        }
        // The toolbar is hidden, although its back button and title are still set up.
        binding.toolbar.root.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 24))
        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 2))
        binding.toolbar.tvTitle.text = getString(R.string.title_notifications)
        notifications = ArrayList()
        ActivityHelper.setLinearLayoutManager(this, binding.notificationList)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshNotifications() }
        notifications = ArrayList()
        fetcher.callApi(this, "notification?platform=app", callback = ManageNotificationCallbacks(this))

        // This is emitted right after the list request is sent, without waiting for its response.
        // Nothing is emitted while the socket is null.
        val jsonObj1 = JSONObject()
        jsonObj1.put("userId", getUserId(this).toString())
        jsonObj1.put("deviceId", getDeviceId(this))
        AppLog.i("tagSocketManager", "emit::- notification-read  $jsonObj1")
        val socket = SocketManager.socket
        socket?.emit("notification-read", jsonObj1)
    }

    /** A pull to refresh reloads the list from the first page. */
    fun refreshNotifications() {
        action = SwipeRefreshType.ACTION_USER_PULL_TO_REFRESH
        binding.swipeRefreshLayout.isRefreshing = true
        notifications = ArrayList()
        fetcher.callApi(this, "notification?platform=app", callback = ManageNotificationCallbacks(this))
    }
}
