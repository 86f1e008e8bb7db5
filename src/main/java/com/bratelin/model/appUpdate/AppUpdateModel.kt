package com.bratelin.model.appUpdate

/** The app-version-check result: the latest version and how to get it. */
data class AppUpdateModel(
    var versionCode: Int? = null,
    var versionName: String? = null,
    var updateType: String? = null,
    var updateMessage: String? = null,
    var appLink: String? = null,
    var appDomainLink: String? = null
)
