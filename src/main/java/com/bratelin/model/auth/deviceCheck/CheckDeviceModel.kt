/*
 * Device-lookup result: found defaults to false, and the country code and phone number stay null
 * unless filled.
 */
package com.bratelin.model.auth.deviceCheck

data class CheckDeviceModel(
    var status: Int? = null,
    var found: Boolean = false,
    var countryCode: String? = null,
    var phoneNumber: String? = null
)
