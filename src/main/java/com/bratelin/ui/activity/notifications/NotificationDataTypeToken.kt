/*
 * Captures the wrapper-of-notification-model generic type so Gson can parse responses into it.
 */
package com.bratelin.ui.activity.notifications

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.notification.NotificationDataModel

class NotificationDataTypeToken:TypeToken<ResponseObjectWrapper<NotificationDataModel>>()
