/*
 * Wraps an Activity so that listeners can reach it through the activity property.
 */
package app.share

import android.app.Activity

class ContextHolder(context: Activity) {
    val activity: Activity = context
}
