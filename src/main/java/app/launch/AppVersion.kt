package app.launch

/** The app-version-check result, as stored in pref "appVersionCheck" (same JSON as AppUpdateModel). */
data class AppVersion(
    var versionCode: Int? = null,
    var versionName: String? = null,
    var updateType: String? = null,
    var updateMessage: String? = null,
    var appLink: String? = null,
    var appDomainLink: String? = null
)
