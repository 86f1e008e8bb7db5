/*
 * Wraps a single device name, empty by default.
 */
package com.bratelin.model.auth.checkMobile

data class DeviceDataModel(var deviceName: String = "")
