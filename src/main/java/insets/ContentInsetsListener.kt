package insets

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads the content clear of the system bars and keyboard and paints the bar area in [colorRes]. */
class ContentInsetsListener(
    private val colorRes: Int,
    private val contentView: View,
    private val activity: Activity,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        activity.window.decorView.setBackgroundColor(ContextCompat.getColor(activity, colorRes))
        contentView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
