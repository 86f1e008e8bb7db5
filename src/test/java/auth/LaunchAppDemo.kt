/*
 * Starts the app's launcher activity under Robolectric, waits until it starts another activity,
 * then builds that activity and prints the visible texts of its window. A local Backend is started
 * only when no backend.url property is set, and only that one is stopped at the end. The test
 * fails only when nothing is started within 15 seconds.
 */
package auth

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import java.time.Duration

/** Starts the app as the launcher does and prints the texts of the screen it reaches (README: how to start the app). */
@RunWith(RobolectricTestRunner::class)
class LaunchAppDemo {
    @Test
    fun startFromLauncher() {
        // When backend.url is already set, that backend is used and left running. Otherwise the
        // new backend's URL is published through the property.
        val backend = if (System.getProperty("backend.url") == null) Backend.start(0).also { System.setProperty("backend.url", it.url()) } else null
        try {
            val app = RuntimeEnvironment.getApplication()
            // Falls back to a bare launcher intent when the package manager returns no launch
            // intent.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val component = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
            val launcher = Robolectric.buildActivity(Class.forName(component).asSubclass(android.app.Activity::class.java), launch).setup().get()
            var next: Intent? = null
            val end = System.currentTimeMillis() + 15000
            // Each round runs 100 ms of queued main-looper work, then sleeps 20 ms of real time so
            // work on other threads can post back.
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
                next = shadowOf(launcher).nextStartedActivity
            }
            assertNotNull("the launcher opened no screen", next)
            val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
            println("Screen reached: ${screen.javaClass.simpleName}")
            texts(screen.window.decorView).forEach { println("  $it") }
        } finally {
            backend?.stop()
        }
    }

    private fun texts(v: View): List<String> = when {
        // Invisible or gone views, and everything under them, are skipped.
        v.visibility != View.VISIBLE -> emptyList()
        // A TextView with blank text falls back to its hint, and if both are blank it adds
        // nothing. Example: empty text with hint "Mobile number" prints "Mobile number".
        v is TextView -> listOfNotNull((v.text?.toString() ?: "").ifBlank { v.hint?.toString() }?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
