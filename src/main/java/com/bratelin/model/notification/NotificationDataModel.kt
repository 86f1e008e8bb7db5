/*
 * A page of notifications with a page count that defaults to 0.
 */
package com.bratelin.model.notification

data class NotificationDataModel(var docs: ArrayList<NotificationManageList>? = null, var totalPages: Int = 0)
