/*
 * A single-method click listener whose handler returns a Boolean.
 */
package app.view

import android.view.View

fun interface OnViewClickListener {
    fun onClick(v: View): Boolean
}
