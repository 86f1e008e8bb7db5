/*
 * Drives the chat list's scroll behaviour for SupportChatActivity. It fades the sticky date label,
 * loads older pages when the list reaches the top, tracks whether the user is at the bottom and
 * toggles the scroll-to-bottom button. Paging and scroll flags are read and written on the
 * activity. The older-page request is answered by LoadMoreHistoryCallback, which is the only other
 * place here that clears isLoadingMore. Positions from the layout manager are used directly as
 * indexes into activity.messages.
 */
package app.support.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.support.MessageSupportModelNew
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import app.dateutil.DateUtils
import logging.ViewFinder as Logger
import android.view.View

class ChatScrollListener(private val activity: SupportChatActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only dragging counts as scrolling; settling and idle both leave isScrolling false.
        activity.isScrolling = false

        if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            activity.isScrolling = true
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When scrolling stops, the date fades out over 500 ms and then SupportChatRunnable(1,
            // activity) runs; any other state shows it again at once at full opacity.
            activity.binding.tvStickyDate.animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction(SupportChatRunnable(1, activity))
        } else {
            activity.binding.tvStickyDate.visibility = View.VISIBLE
            activity.binding.tvStickyDate.alpha = 1f
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // TOP REACH → LOAD OLDER
        if (!activity.isLoadingMore && !recyclerView.canScrollVertically(-1)) {

            // Example: with currentPage 2 and totalPages 3, the counter becomes 3 and page 3 is
            // requested; the next top reach sees 3 >= 3 and stops.
            val isPageEnd = activity.currentPage >= activity.pagination.totalPages
            if (!isPageEnd) {
                Logger.info(activity.paginationTag, "LoadMore:- the top, load more older messages")
                activity.isLoadingMore = true
                activity.currentPage++

                val page = activity.currentPage

                activity.apiClient.get(
                    activity,
                    "%s%s".format(
                        "api/get-chat-data-of-recent-ticket",
                        "?page=$page&limit=10"
                    ),
                    LoadMoreHistoryCallback(1, activity)
                )
            } else {
                activity.isLoadingMore = false
                Logger.info(activity.paginationTag, "LoadMore:- Finish Pages")
            }
        }

        // SCROLL STATE
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // On an empty list both sides are -1, so the user counts as being at the bottom.
        activity.isUserAtBottom = lastVisibleItem >= totalItemCount - 1
        Logger.info("isUserAtBottom", activity.isUserAtBottom.toString())

        // TOP DATE FLOATING
        if (firstVisibleItem != RecyclerView.NO_POSITION) {
            val response = activity.messages[firstVisibleItem] as MessageSupportModelNew

            if (response.createdAt.isNotEmpty()) {
                val milliSeconds = DateUtils.dateStringToMillis(response.createdAt!!)
                activity.binding.tvStickyDate.text = DateUtils.relativeDayLabel(milliSeconds)
                activity.binding.tvStickyDate.visibility = View.VISIBLE
            } else {
                activity.binding.tvStickyDate.visibility = View.GONE
            }
        }

        // Example: with 20 items and last visible 15, 5 rows remain below, so the button shows;
        // with last visible 17 only 3 remain, so it hides and updateScrollUi runs.
        if (totalItemCount - lastVisibleItem > 3) {
            if (activity.binding.llScrollBottom.visibility != View.VISIBLE) {
                activity.binding.llScrollBottom.visibility = View.VISIBLE
            }
        } else {
            activity.updateScrollUi()

            if (activity.binding.llScrollBottom.visibility == View.VISIBLE) {
                activity.binding.llScrollBottom.visibility = View.GONE
            }
        }
    }
}
