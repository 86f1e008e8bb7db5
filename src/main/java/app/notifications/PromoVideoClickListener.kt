/*
 * Click listener for the promo video screen, where caseIndex picks the action. Index 0 toggles
 * playback only while the completion container is hidden. Index 1 toggles playback
 * unconditionally. Index 2 flips muted and then calls toggleVolume. Any other index finishes the
 * activity.
 */
package app.notifications

import android.view.View
import com.bratelin.ui.activity.notifications.PromoVideoActivity

class PromoVideoClickListener(private val activity : PromoVideoActivity, private val caseIndex : Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (caseIndex) {
            0 -> {
                if (activity.binding.completionContainer.visibility != View.VISIBLE) {
                    activity.togglePlayback()
                }
            }

            1 -> {
                activity.togglePlayback()
            }

            2 -> {
                // The flag is flipped before toggleVolume runs, so the call sees the new value.
                activity.muted = !activity.muted
                activity.toggleVolume()
            }

            3 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }

    }

}
