package com.bratelin.model.auth.mPinLogin

import com.bratelin.model.auth.UserInfo

/** The MPIN / fingerprint login reply: session tokens, chat tokens, the user and the enabled games. */
data class UserLoginModel(
    var status: Int? = null,
    var message: String? = null,
    var tokens: Tokens? = null,
    var chatPanelTokens: Tokens? = null,
    var userInfo: UserInfo? = null,
    var featureFlags: FeatureFlags? = null
) {
    data class Tokens(var access: Token? = null, var refresh: Token? = null)

    data class Token(var token: String? = null)
}
