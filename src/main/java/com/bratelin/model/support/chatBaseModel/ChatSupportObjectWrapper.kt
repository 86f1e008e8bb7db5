/*
 * A generic reply made of a success flag, a message and an optional payload of type T.
 */
package com.bratelin.model.support.chatBaseModel

data class ChatSupportObjectWrapper<T>(var success: Boolean = false, var message: String? = null, var data: T? = null)
