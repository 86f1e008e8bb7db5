/*
 * Counts started activities in a counter kept on the application, adding one in onActivityStarted
 * and removing one in onActivityStopped. When the count returns to zero, no activity is visible,
 * so it logs the move to the background and calls setHomePressed(true). Resume only logs.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.backcallback.setHomePressed
import com.bratelin.Papa777Application
import logging.ViewFinder

class AppLifecycleCallbacks(private val application: Papa777Application) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        application.activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        ViewFinder.i(application.tag, "App is in the foreground now.")
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Android starts a new activity before it stops the old one, so moving between two
        // activities goes 1 to 2 to 1 and never reaches zero. Only leaving the last visible one
        // does.
        application.activityCount--

        if (application.activityCount == 0) {
            // App is in the background
            ViewFinder.i(application.tag, "App is in the background now.")
            application.setHomePressed(true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
