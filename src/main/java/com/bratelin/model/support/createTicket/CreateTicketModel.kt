/*
 * Holds a support ticket's id, recipient id and status, each nullable.
 */
package com.bratelin.model.support.createTicket

data class CreateTicketModel(var ticketId: String? = null, var recipientId: String? = null, var status: String? = null)
