/*
 * Wraps one private SharedPreferences file named after the package and holds the app's settings
 * and session values. Each key has a plain function taking a Context, plus Kotlin extension and
 * property forms that delegate to it. String reads return null unless a fallback is given. The
 * login reply and the version check are stored as JSON and parsed with Gson on every read. Writes
 * use apply, so they are queued rather than finished when the call returns.
 */
package app.backcallback

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.bratelin.model.appUpdate.AppUpdateModel
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.auth.mPinLogin.UserLoginModel
import com.google.gson.Gson

/**
 * The app's preferences: one file, the default one of the package. Each value is reachable as
 * f(context, ...) and as context.f(...) (and some as a property), as the callers use them.
 */
fun getPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

@JvmName("prefsOf") fun Context.getPrefs(): SharedPreferences = getPrefs(this)
/**
 * The getter is renamed for the same reason, since it would also compile to getPrefs(Context).
 */
val Context.prefs: SharedPreferences @JvmName("prefsProperty") get() = getPrefs(this)

/**
 * Returns null when the key was never stored.
 */
fun getStringPref(context: Context, key: String): String? = getPrefs(context).getString(key, null)
@JvmName("stringPrefOf") fun Context.getStringPref(key: String): String? = getStringPref(this, key)

/**
 * apply updates memory at once and writes to disk in the background; a null value removes the key.
 */
fun setStringPref(context: Context, key: String, value: String?) = getPrefs(context).edit().putString(key, value).apply()
@JvmName("setStringPrefOf") fun Context.setStringPref(key: String, value: String?) = setStringPref(this, key, value)

fun getUserId(context: Context): String? = getStringPref(context, "user_id")
@JvmName("userIdOf") fun Context.getUserId(): String? = getUserId(this)
val Context.userId: String? @JvmName("userIdProperty") get() = getUserId(this)
fun setUserId(context: Context, userId: String?) = setStringPref(context, "user_id", userId)

fun getDeviceId(context: Context): String? = getStringPref(context, "device_id")
@JvmName("deviceIdOf") fun Context.getDeviceId(): String? = getDeviceId(this)
val Context.deviceId: String? @JvmName("deviceIdProperty") get() = getDeviceId(this)

fun getDeviceName(context: Context): String? = getStringPref(context, "device_name")
@JvmName("deviceNameOf") fun Context.getDeviceName(): String? = getDeviceName(this)
fun setDeviceName(context: Context, deviceName: String?) = setStringPref(context, "device_name", deviceName)
@JvmName("setDeviceNameOf") fun Context.setDeviceName(deviceName: String?) = setDeviceName(this, deviceName)

fun getFcmToken(context: Context): String? = getStringPref(context, "fcm_token")
@JvmName("fcmTokenOf") fun Context.getFcmToken(): String? = getFcmToken(this)
fun setFcmToken(context: Context, token: String?) = setStringPref(context, "fcm_token", token)
@JvmName("setFcmTokenOf") fun Context.setFcmToken(token: String?) = setFcmToken(this, token)

/** Logged in while an access token from the last MPIN or fingerprint login is stored. */
fun isLoggedIn(context: Context): Boolean = !getStringPref(context, "AuthorizationToken").isNullOrEmpty()

/** The raw JSON of the last login reply (UserSessionStore.saveLoginResponse). */
fun Context.getLoginResponse(): String? = getStringPref(this, "loginResponse")

/**
 * Returns null for a null context or an empty or missing reply; otherwise it parses a new
 * UserLoginModel on each call.
 */
fun getLoginModel(context: Context?): UserLoginModel? {
    val json = context?.getLoginResponse()
    return if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserLoginModel::class.java)
}

/**
 * Returns null when there is no stored login or the parsed reply has no userInfo.
 */
fun getUserInfo(context: Context): UserInfo? = getLoginModel(context)?.userInfo
@JvmName("userInfoOf") fun Context.getUserInfo(): UserInfo? = getUserInfo(this)

fun setAccountBalance(context: Context, balance: String?) = setStringPref(context, "account_balance", balance)
/**
 * Falls back to the string "0.0" when no balance has been stored.
 */
fun getAccountBalance(context: Context): String = getStringPref(context, "account_balance") ?: "0.0"
val Context.accountBalance: String @JvmName("accountBalanceProperty") get() = getAccountBalance(this)

/**
 * Falls back to "en" when no language has been chosen.
 */
fun getAppLanguage(context: Context): String = getStringPref(context, "app_language_selected") ?: "en"
@JvmName("appLanguageOf") fun Context.getAppLanguage(): String = getAppLanguage(this)
val Context.appLanguage: String @JvmName("appLanguageProperty") get() = getAppLanguage(this)

/** 0 follows the system, 1 day, 2 night. */
fun getAppThemeMode(context: Context): Int = getPrefs(context).getInt("app_theme_mode", 0)
@JvmName("appThemeModeOf") fun Context.getAppThemeMode(): Int = getAppThemeMode(this)
val Context.appThemeMode: Int @JvmName("appThemeModeProperty") get() = getAppThemeMode(this)
/**
 * Stores the theme mode as an int; a read with nothing stored gives 0, which follows the system.
 */
fun setAppThemeMode(context: Context, mode: Int) = getPrefs(context).edit().putInt("app_theme_mode", mode).apply()
@JvmName("setAppThemeModeOf") fun Context.setAppThemeMode(mode: Int) = setAppThemeMode(this, mode)
/**
 * Returns exactly the value of getAppThemeMode.
 */
fun getCurrentMode(context: Context): Int = getAppThemeMode(context)

/**
 * Gives 0 when nothing has been stored.
 */
fun getAppFrequencyTime(context: Context): Int = getPrefs(context).getInt("app_frequency_time", 0)
@JvmName("appFrequencyTimeOf") fun Context.getAppFrequencyTime(): Int = getAppFrequencyTime(this)

/** The last app-version-check result, stored as JSON by AppVersionCallback. */
fun getAppVersionCheck(context: Context): AppUpdateModel? {
    val json = getStringPref(context, "appVersionCheck")
    // As with the login reply, an empty or missing value gives null, and otherwise the JSON is
    // parsed again on every call.
    return if (json.isNullOrEmpty()) null else Gson().fromJson(json, AppUpdateModel::class.java)
}

fun setHomePressed(context: Context, pressed: Boolean) = getPrefs(context).edit().putBoolean("is_home_pressed", pressed).apply()
@JvmName("setHomePressedOf") fun Context.setHomePressed(pressed: Boolean) = setHomePressed(this, pressed)
var Context.isHomePressed: Boolean
    get() = getPrefs(this).getBoolean("is_home_pressed", false)
    /**
     * The setter is renamed so it does not clash with the top-level setHomePressed(Context,
     * Boolean); the getter defaults to false.
     */
    @JvmName("setHomePressedProperty") set(value) = setHomePressed(this, value)

fun getChatPanelUserId(context: Context): String? = getStringPref(context, "chat_panel_user_id")
val Context.authorizationChatToken: String? get() = getStringPref(this, "AuthorizationChatToken")

/**
 * Wraps a Kotlin lambda as the click listener, and the lambda's return value is dropped.
 */
fun View.setOnClick(action: (View) -> Any?) = setOnClickListener { action(it) }
/**
 * A plain top-level form of setOnClick for callers that pass the view as an argument.
 */
@JvmName("setOnClickOf") fun setOnClick(view: View, action: (View) -> Any?) = view.setOnClick(action)
