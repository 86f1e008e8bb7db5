/*
 * A payment gateway entry with an id, a name and an active flag, inactive by default.
 */
package com.bratelin.model.paymentGetway

data class PgProviderListingModel(var _id: String? = null, var pgName: String? = null, var isActive: Boolean = false)
