/*
 * A status code that can be null, with a message that defaults to an empty string.
 */
package com.bratelin.model.auth

data class SendOtpModel(var status: Int? = null, var message: String = "")
