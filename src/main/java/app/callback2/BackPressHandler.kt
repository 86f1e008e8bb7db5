package app.callback2

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back on a sub-screen (mode names the screen, e.g. 13 jackpot game list, 14 jackpot slots): close it. */
class BackPressHandler(private val activity: Activity, private val mode: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
