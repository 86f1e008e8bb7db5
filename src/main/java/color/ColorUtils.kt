/*
 * Turns a color resource id into a color int through ContextCompat.
 */
package color

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtils {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
