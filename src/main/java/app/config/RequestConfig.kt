package app.config

import l0.Settings
import zh.ConnectCallback

/**
 * Every callback defaults to null and settings to Settings.DEFAULT, so all are optional.
 */
class RequestConfig(
    callback: ConnectCallback? = null,
    settings: Settings = Settings.DEFAULT,
    successCallback: ConnectCallback? = null,
    errorCallback: ConnectCallback? = null,
    timeoutCallback: ConnectCallback? = null,
    cancelCallback: ConnectCallback? = null,
    completeCallback: ConnectCallback? = null
)
