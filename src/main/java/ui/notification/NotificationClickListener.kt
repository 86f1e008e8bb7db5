package ui.notification

import android.view.View
import com.bratelin.model.notification.NotificationManageList
import com.bratelin.ui.adapter.notification.NotificationManageAdapter

/** A notification row tap (mode 0 image row, 1 video row): the list's callback opens it. */
class NotificationClickListener(
    val adapter: NotificationManageAdapter,
    val notification: NotificationManageList,
    val position: Int,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) = adapter.callBack.openNotification(notification)
}
