/*
 * A success flag and a message, with an optional ticket and message document that are both null by
 * default.
 */
package com.bratelin.model.support

import com.bratelin.model.support.createTicket.CreateTicketModel

data class SocketModelObjectWrapper(
    var success: Boolean = false,
    var message: String? = null,
    var ticket: CreateTicketModel? = null,
    var messageDocCreateTicket: MessageSupportModelNew? = null
)
