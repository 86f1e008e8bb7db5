/*
 * The bare status and message pair, both nullable, with no payload.
 */
package com.bratelin.model.base

data class ResponseCommonModel(var status: Int? = null, var message: String? = null)
