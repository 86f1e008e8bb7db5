/*
 * Holds a KYC status and a message, both null until set.
 */
package com.bratelin.model.auth

data class KYCInfoStatus(var status: String? = null, var message: String? = null)
