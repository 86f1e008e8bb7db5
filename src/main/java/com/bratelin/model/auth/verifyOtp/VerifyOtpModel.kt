/*
 * OTP verification result with an optional nested user record whose ids default to empty and whose
 * isRegistered defaults to 0.
 */
package com.bratelin.model.auth.verifyOtp

data class VerifyOtpModel(var status: Int? = null, var message: String = "", var userInfo: OtpUserInfo? = null) {
    data class OtpUserInfo(var _id: String = "", var id: String = "", var isRegistered: Int = 0)
}
