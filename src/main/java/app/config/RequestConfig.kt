/*
 * Groups an optional ConnectCallback for each request outcome with Settings; every callback
 * defaults to null.
 */
package app.config

import l0.Settings
import zh.ConnectCallback

class RequestConfig(
    val callback: ConnectCallback? = null,
    val settings: Settings = Settings.DEFAULT,
    val successCallback: ConnectCallback? = null,
    val errorCallback: ConnectCallback? = null,
    val timeoutCallback: ConnectCallback? = null,
    val cancelCallback: ConnectCallback? = null,
    val completeCallback: ConnectCallback? = null
)
