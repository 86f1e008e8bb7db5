package com.bratelin.model.base.payment

/** A payment reply: {status, message, result} with the gateway's payload as result. */
data class ResponsePaymentWrapper<T>(
    var status: Int? = null,
    var message: String? = null,
    var result: T? = null
)
