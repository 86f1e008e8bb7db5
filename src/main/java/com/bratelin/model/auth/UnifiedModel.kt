/*
 * A UPI id entry with its record id and an isDefault flag that is false unless set.
 */
package com.bratelin.model.auth

data class UnifiedModel(var _id: String? = null, var upiId: String? = null, var isDefault: Boolean = false)
