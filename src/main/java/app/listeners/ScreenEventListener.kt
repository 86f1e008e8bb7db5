/*
 * Acts as a socket listener that routes each incoming event to one screen chosen by inputType,
 * casting screen to the matching activity or fragment type. For inputType 0 to 5, only the first
 * event argument is wrapped in a ScreenEventRunnable with its own code, 5 to 10, and posted to the
 * UI thread. Any other inputType treats screen as a connect callback instead.
 */
package app.listeners

import android.app.Activity
import logging.log
import com.bratelin.ui.activity.dashboard.home.StarLineGameSlotActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity
import com.bratelin.ui.fragment.game.FragmentGameJackpot
import com.bratelin.ui.fragment.game.FragmentGameStarline
import io.socket.emitter.Emitter

class ScreenEventListener(screen: Any?, inputType: Int) : Emitter.Listener {

    internal var inputType: Int = 0
    internal var screen: Any?

    init {
        this.screen = screen
        this.inputType = inputType
    }

    override fun call(vararg args: Any?) {
        when (inputType) {
            1 -> {
                // inputType and screen must match; a mismatched pair throws ClassCastException at
                // this cast.
                val activity = screen as StarLineGamesActivity
                // Events with no arguments are dropped, because only args[0] is forwarded.
                if (args.isNotEmpty()) {
                    activity.runOnUiThread(ScreenEventRunnable(6, activity, args[0]))
                }
            }

            0 -> {
                val activity = screen as StarLineGameSlotActivity
                if (args.isNotEmpty()) {
                    activity.runOnUiThread(ScreenEventRunnable(5, activity, args[0]))
                }
            }

            2 -> {
                val activity = screen as JackpotGameListActivity
                if (args.isNotEmpty()) {
                    activity.runOnUiThread(ScreenEventRunnable(7, activity, args[0]))
                }
            }

            3 -> {
                val activity = screen as JackpotGameSlotActivity
                if (args.isNotEmpty()) {
                    activity.runOnUiThread(ScreenEventRunnable(8, activity, args[0]))
                }
            }

            4 -> {
                // A Fragment has no runOnUiThread, so the runnable is posted through activityMy.
                val fragment = screen as FragmentGameJackpot
                if (args.isNotEmpty()) {
                    fragment.activityMy.runOnUiThread(ScreenEventRunnable(9, fragment, args[0]))
                }
            }

            5 -> {
                val fragment = screen as FragmentGameStarline
                if (args.isNotEmpty()) {
                    fragment.activityMy.runOnUiThread(ScreenEventRunnable(10, fragment, args[0]))
                }
            }

            else -> {
                // Unlike the other branches, the callback runs on the socket's calling thread and
                // is not posted to the UI thread. A null screen only logs the message and invokes
                // nothing.
                val connectCallback = screen as (() -> Unit)?
                log("tagSocketManagerChat", "Socket Connected Successfully")
                connectCallback?.invoke()
            }
        }
    }

}
