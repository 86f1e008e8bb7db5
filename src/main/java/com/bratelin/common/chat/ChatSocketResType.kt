package com.bratelin.common.chat

import com.bratelin.model.support.SocketModelObjectWrapper
import java.lang.reflect.Type

/** Gson types of the chat socket payloads. */
object ChatSocketResType {
    fun createAndOpenTicket(): Type = SocketModelObjectWrapper::class.java

    fun createTicket(): Type = SocketModelObjectWrapper::class.java
}
