/*
 * Handles remove and select clicks for several list adapters, with mode deciding both how the
 * stored adapter is cast and what the click does. Mode 0 removes a media item from
 * MediaPreviewActivity and moves the selection on. Modes 1 and 2 forward the item at position to
 * the filter adapter's onItemClick. Any other mode removes a bulk bid and refreshes the activity's
 * count and total. A mode whose adapter type does not match the stored target throws
 * ClassCastException.
 */
package app.ui.clicks

import android.view.View
import android.widget.BaseAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import com.bratelin.ui.adapter.home.jaskpot.subGame.SpDpTpBulkBidsAdapter
import com.bratelin.ui.adapter.support.mediaPreview.SelectedMediaManageAdapter
import app.dispatch.CallbackDispatcher
import app.game.callbacks.PanaBulkCallback
import ui.adapter.MyBidsFilterAdapter
import ui.adapter.MyBidsFilterPanelAdapter

class ItemRemoveClickListener : View.OnClickListener {

    /**
     * Fixed when the listener is created, so it must match the row's index at click time.
     */
    private val position : Int
    private val mode : Int
    private val target : Any

    /**
     * Used for RecyclerView adapters.
     */
    constructor(position: Int, mode: Int, adapter: RecyclerView.Adapter<*>, viewHolder: Any?) {
        this.position = position
        this.mode = mode
        target = adapter
    }

    /**
     * Used for BaseAdapter-based lists, with the arguments in a different order.
     */
    constructor(adapter: BaseAdapter, position: Int, mode: Int) {
        this.position = position
        this.mode = mode
        target = adapter
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val adapter = target as SelectedMediaManageAdapter
                // The adapter's listener must be a CallbackDispatcher owned by
                // MediaPreviewActivity, or this cast throws.
                val activity = (adapter.listener as CallbackDispatcher).owner as MediaPreviewActivity
                if (position >= 0 && position < activity.mediaList.size) {
                    activity.mediaList.removeAt(position)
                    // After removal the next item gets selected, wrapping to the first one
                    val selectedIndex = when {
                        activity.mediaList.isEmpty() -> -1
                        // Take a list of 3 items. Removing position 1 leaves size 2, so 1 % 2 = 1
                        // selects the item that was at index 2. Removing position 2 leaves size 2
                        // and wraps to index 0. Removing the only item leaves the list empty and
                        // gives -1, so nothing is selected.
                        position == activity.mediaList.size -> 0
                        else -> position % activity.mediaList.size
                    }
                    if (selectedIndex >= 0 && selectedIndex < activity.mediaList.size) {
                        activity.mediaList[selectedIndex].isSelected = true
                    }
                    // The whole adapter is refreshed before the preview is redrawn from the
                    // updated list.
                    activity.mediaAdapter?.notifyDataSetChanged()
                    activity.refreshPreview()
                }
            }
            1 -> {
                val adapter = target as MyBidsFilterAdapter
                // With the safe call, a null onItemClick skips reading items, so the click then
                // does nothing.
                adapter.onItemClick?.invoke(adapter.items[position], position)
            }
            2 -> {
                val adapter = target as MyBidsFilterPanelAdapter
                // This behaves the same as mode 1, but for the panel filter adapter.
                adapter.onItemClick?.invoke(adapter.items[position], position)
            }
            else -> {
                val adapter = target as SpDpTpBulkBidsAdapter
                val activity: SingleDoubleTriplePanaBulkActivity = (adapter.listener as PanaBulkCallback).activity
                if (position >= 0 && position < activity.bidList.size) {
                    activity.bidList.removeAt(position)
                    // Both adapter calls receive the removed index. The second call also receives
                    // the number of items from that index to the end. For example, removing
                    // position 2 from 5 bids leaves 4, so it is given (2, 2).
                    activity.bidsAdapter?.g(position)
                    activity.bidsAdapter?.f(position, activity.bidList.size - position)
                }
                // The count and total are refreshed even when position was out of range and
                // nothing was removed.
                activity.updateBidCount()
                activity.updateTotalPoints()
            }
        }
    }
}
