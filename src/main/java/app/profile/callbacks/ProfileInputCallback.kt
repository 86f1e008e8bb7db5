/*
 * Relays input events to PartialProfileCollectActivity. Modes 0 and 1 ask it to recheck its
 * inputs. Any other mode reads the value as a Boolean and hides the continue button when it is
 * true.
 */
package app.profile.callbacks

import android.view.View
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import callback.ActionCallback

class ProfileInputCallback(
    private val activity: PartialProfileCollectActivity,
    private val mode: Int
) : ActionCallback {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> activity.onInputChanged()
            1 -> activity.onInputChanged()
            else -> activity.binding.continueButton.visibility =
                if (value as Boolean) View.GONE else View.VISIBLE
        }
    }
}
