/*
 * Static wrapper, callable from Java, that installs an insets listener on a view through
 * ViewCompat.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object ViewInsets {
    @JvmStatic
    fun setOnApplyInsetsListener(view: View, listener: OnApplyWindowInsetsListener) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
