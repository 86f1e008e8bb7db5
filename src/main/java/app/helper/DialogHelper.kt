package app.helper

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Closes every sheet or dialog the screen shows, before a new alert goes up. */
object DialogHelper {
    fun dismissAll(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }
}
