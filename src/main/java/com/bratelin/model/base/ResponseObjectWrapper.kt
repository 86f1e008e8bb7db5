package com.bratelin.model.base

import com.google.gson.annotations.SerializedName

/** A reply {status, message, result, data}: status 1 is success; result and data carry the same payload. */
data class ResponseObjectWrapper<T>(
    var status: Int? = null,
    var message: String? = null,
    var result: T? = null,
    @SerializedName("data") var dataObject: T? = null
)
