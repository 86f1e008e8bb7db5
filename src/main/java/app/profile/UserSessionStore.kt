/*
 * Persists the login response into shared preferences and reads user data back for display and
 * feature checks. saveLoginResponse writes the raw JSON plus tokens, chat tokens and selected user
 * fields under separate keys. The readers go through getLoginModel and getUserInfo, so they depend
 * on a save having run first. updateUserInfo merges a fresh user record into the stored model and
 * saves it again through the same path, so every derived key is rewritten together.
 */
package app.profile

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.backcallback.getLoginModel
import app.backcallback.getPrefs
import app.backcallback.getUserInfo
import app.backcallback.setAccountBalance
import app.phone.TextHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.BankAccountsModel
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.auth.mPinLogin.FeatureFlags
import com.bratelin.model.auth.mPinLogin.UserLoginModel
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.base.BaseActivity
import logging.ViewFinder

class UserSessionStore {
    fun showFormattedPhone(activity: BaseActivity, textView: TextView) {
        textView.text = formatPhone(activity)
    }

    fun saveLoginResponse(activity: Activity, userInfoString: String) {
        // The raw JSON is stored under loginResponse before parsing, so it is kept even if later
        // steps fail.
        getPrefs(activity).edit().run { putString("loginResponse", userInfoString); apply() }
        val loginModel = Gson().fromJson(userInfoString, UserLoginModel::class.java)
        val access = loginModel.tokens?.access
        val refresh = loginModel.tokens?.refresh
        // Missing token objects are stored as empty strings rather than left untouched, so a
        // response without tokens overwrites any earlier ones.
        val accessToken = access?.token ?: ""
        val refreshToken = refresh?.token ?: ""
        getPrefs(activity).edit().run { putString("AuthorizationToken", accessToken); apply() }
        getPrefs(activity).edit().run { putString("AuthorizationRefreshToken", refreshToken); apply() }
        val chatPanelTokens = loginModel.chatPanelTokens
        val chatAccess = chatPanelTokens?.access
        val chatRefresh = chatPanelTokens?.refresh
        val chatAccessToken = chatAccess?.token ?: ""
        val chatRefreshToken = chatRefresh?.token ?: ""
        getPrefs(activity).edit().run { putString("AuthorizationChatToken", chatAccessToken); apply() }
        getPrefs(activity).edit().run { putString("AuthorizationRefreshChatToken", chatRefreshToken); apply() }
        val userInfo = loginModel.userInfo
        // The balance is saved as a Double's string form, e.g. '0.0' when user info or its balance
        // is absent.
        setAccountBalance(activity, (userInfo?.accountBalance ?: 0.0).toString())
        val chatPanelUserId = userInfo?.chatPanelUserId ?: ""
        getPrefs(activity).edit().run { putString("chat_panel_user_id", chatPanelUserId); apply() }
        val isBiometricFingerprintEnabled = userInfo?.isBiometricFingerprintEnabled ?: false
        getPrefs(activity).edit().run { putBoolean("app_biometric_mode", isBiometricFingerprintEnabled); apply() }
        val isSpecialUserPermission = userInfo?.isSpecialUserPermission ?: false
        getPrefs(activity).edit().run { putBoolean("isSpecialUserPermission", isSpecialUserPermission); apply() }
    }

    fun formatPhone(activity: BaseActivity): String {
        val userInfo = getUserInfo(activity)
        // Country code and number are joined with no separator, each run through
        // TextHelper.firstNonEmpty with an empty-string fallback.
        var rawNoSpaces = if (userInfo == null)  "" else{
            TextHelper.firstNonEmpty(
                userInfo.countryCode,
                ""
            ) + TextHelper.firstNonEmpty(userInfo.phoneNumber, "")
        }
        if (!TextUtils.isEmpty(rawNoSpaces)) {
            // Remove all white spaces
            rawNoSpaces = rawNoSpaces.replace("\\s".toRegex(), "")

            //if start with +91 and length is 13, format, else leave as it is
            if (rawNoSpaces.startsWith("+91") && rawNoSpaces.length == 13) {
                // e.g. '+91 98765 43210' is stripped to '+919876543210' (13 chars) and becomes
                // '+91 9876543210'; any other length or prefix is returned without spaces as is.
                rawNoSpaces = "+91 " + rawNoSpaces.substring(3)
            }
        }
        return rawNoSpaces
    }

    fun getFeatureFlags(activity: Activity?): FeatureFlags {
        val loginModel = getLoginModel(activity)
        // With no stored login model, a default-constructed FeatureFlags is returned, so callers
        // always get a non-null object.
        val featureFlags = loginModel?.featureFlags ?: FeatureFlags()
        ViewFinder.i("featureFlag", Gson().toJson(featureFlags))
        return featureFlags
    }

    fun hasBankAccounts(activity: FragmentActivity?): Boolean {
        val arrayList = ArrayList<BankAccountsModel>()
        // The result is true only when a stored model has user info with a non-empty
        // bankAccountsArray.
        getLoginModel(activity as Activity?)?.userInfo?.let { userInfo ->
            arrayList.addAll(
                userInfo.bankAccountsArray ?: ArrayList()
            )
        }
        return arrayList.isNotEmpty()
    }

    fun updateUserInfo(activity: Activity, result: String, callback: (ResponseObjectWrapper<UserInfo>) -> Any?) {
        val parseJson: ResponseObjectWrapper<UserInfo> =
            Gson().fromJson(result, object : TypeToken<ResponseObjectWrapper<UserInfo>>() {}.type)
        // Only status 1 persists the new record; a null or other status skips saving, but the
        // callback still runs with the parsed wrapper.
        if (parseJson.status != null && parseJson.status!!.toInt() == 1) {
            val loginModel = getLoginModel(activity)
            if (loginModel != null) {
                // This replaces the whole userInfo, so a null result clears it and the resave then
                // writes a '0.0' balance, an empty chat id and false flags.
                loginModel.userInfo = parseJson.result
                saveLoginResponse(activity, Gson().toJson(loginModel))
            }
        }

        // Callback with the parsed response
        callback.invoke(parseJson)
    }
}
