/*
 * Groups a ticket, its paging state and its message history; the history list starts empty, not
 * null.
 */
package com.bratelin.model.support.messageHistory

import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.model.support.createTicket.CreateTicketModel

data class TicketMessagesDataModel(
    var pagination: PaginationInfo? = null,
    var ticket: CreateTicketModel? = null,
    var messagesHistory: ArrayList<MessageSupportModelNew> = ArrayList()
)
