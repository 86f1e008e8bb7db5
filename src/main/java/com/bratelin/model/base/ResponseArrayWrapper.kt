package com.bratelin.model.base

import com.google.gson.annotations.SerializedName

/** A reply whose payload is a list: {status, message, result: [...]}. */
data class ResponseArrayWrapper<T>(
    var status: Int? = null,
    var message: String? = null,
    @SerializedName(value = "result", alternate = ["data", "dataList"]) var dataList: ArrayList<T>? = null
)
