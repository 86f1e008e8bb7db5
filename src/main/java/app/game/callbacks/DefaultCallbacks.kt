package app.game.callbacks

import android.view.View
import androidx.core.widget.j_2
import app.adapters.ViewHolderCallback
import listeners.BidSubmitListener
import app.base.ActivityCallback
import app.items.ItemCallback
import app.lifecycle.LifecycleCallback
import app.listeners.ListenerCallback
import app.selection.SelectionCallback
import app.views.ViewCallback
import com.androidnetworking.error.ANError
import com.google.android.material.internal.h0_2
import com.google.android.material.internal.i0_2
import e3.t1_2
import java.util.ArrayList

/**
 * Shared callback with empty defaults; it also applies window insets
 * to a view's relative padding.
 */
class DefaultCallbacks(private val mode: Int) :
    BidSubmitListener, ViewCallback, ViewHolderCallback,
    ItemCallback, SelectionCallback, j_2, h0_2,
    ActivityCallback, ListenerCallback, LifecycleCallback {

    override fun onError(anError: ANError) {
        // no-op
    }

    // Adds the bottom and side system insets to the view's relative padding
    override fun v(
        v: View,
        windowInsets: t1_2,
        relativePadding: i0_2
    ): t1_2 {
        // Fields are incremented, not set, so each call adds onto the padding already held.
        relativePadding.d += windowInsets.a()
        val isRtl = v.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftInset = windowInsets.b()
        val rightInset = windowInsets.c()
        // Start takes the right inset in RTL. Example: left 10, right 20 gives start +20, end +10
        // in RTL.
        relativePadding.a += if (isRtl) rightInset else leftInset
        relativePadding.c += if (isRtl) leftInset else rightInset
        // setPaddingRelative takes start, top, end, bottom, so a, b, c, d map in that order.
        v.setPaddingRelative(
            relativePadding.a, relativePadding.b,
            relativePadding.c, relativePadding.d
        )
        // The insets are returned unchanged, not consumed.
        return windowInsets
    }

    override fun onItemChanged(position: Int, item: Any?) {
        // no-op
    }

    override fun onUpdate() {
        // Every mode falls to the same empty branch.
        when (mode) {
            else -> { /* no-op */ }
        }
    }

    /**
     * Each call returns a new, empty list.
     */
    override fun newList(): Any = ArrayList<Any>()
}
