package com.bratelin

import android.app.Application
import app.lifecycle.AppLifecycleCallbacks
import com.androidnetworking.AndroidNetworking
import session.GlobalSessionTracker

/** Process start: networking set up, foreground tracking and the session tracker registered. */
class Papa777Application : Application() {
    val tag = "tagApplication"
    var activityCount = 0

    override fun onCreate() {
        super.onCreate()
        AndroidNetworking.initialize(this)
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        registerActivityLifecycleCallbacks(GlobalSessionTracker.getInstance())
    }
}
