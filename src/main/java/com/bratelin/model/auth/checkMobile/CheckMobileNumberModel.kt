/*
 * Result of a phone-number check: status, message, the flags proceedToOtp, showContinueButton and
 * found, all false by default, and device data that can be null.
 */
package com.bratelin.model.auth.checkMobile

data class CheckMobileNumberModel(
    var status: Int? = null,
    var message: String = "",
    var proceedToOtp: Boolean = false,
    var showContinueButton: Boolean = false,
    var found: Boolean = false,
    var deviceData: DeviceDataModel? = null
)
