/*
 * Holds the page list, the current index and the adapter that the number strip, PageSelectAction
 * and PageStepClickListener all read and change. setup has to run first, because it rebuilds the
 * list, resets the index to 0, creates the adapter and wires both step buttons to this instance.
 * After that, every handler changes these same fields and then calls updateButtons to match the
 * Previous/Next state to the new index.
 */
package app.pagination

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutPaginationManageBinding
import com.bratelin.model.pagination.PaginationModel
import com.bratelin.ui.adapter.pagination.PaginationAdapter
import com.papa888.R
import androidx.core.content.ContextCompat as ColorUtils
import action.BinaryAction

class PaginationController {
    /**
     * Page numbers start at 1, but currentPage is a 0-based index into this list.
     */
    var pages = ArrayList<PaginationModel>()
    var currentPage = 0
    var adapter: PaginationAdapter? = null

    fun setup(
        activity: FragmentActivity,
        binding: LayoutPaginationManageBinding,
        totalPages: Int,
        onPageSelected: BinaryAction
    ) {

        // Add total number of pages to the `pages` list, the first one selected
        var i = 1
        // Assigning a fresh list means a repeated setup call does not append to the old pages, and
        // the adapter created below receives this new instance.
        pages = ArrayList()
        for (k in 1..totalPages) {
            // i moves in step with k, so only the first model is created selected; totalPages 3
            // gives numbers 1, 2, 3 with selection true, false, false.
            pages.add(PaginationModel(k, i == 1))
            ++i
        }

        // Show pagination UI only when there is more than one page
        currentPage = 0
        if (totalPages > 1) {
            binding.rootView.visibility = View.VISIBLE
        } else {
            binding.rootView.visibility = View.GONE
        }

        // RecyclerView setup for pagination number strip
        binding.rvPagination
            .setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
        // The action keeps a reference to this controller, so taps on page numbers update the same
        // pages and currentPage used by the step buttons.
        val pageSelectAction = PageSelectAction(onPageSelected, this, activity, binding)
        adapter = PaginationAdapter(activity, pages, pageSelectAction)

        binding.rvPagination
            .setAdapter(adapter)

        // Initialize "Previous" and "Next" buttons states
        updateButtons(activity, binding)

        // Setup click listeners for Previous and Next buttons
        binding.llPrevious.setOnClickListener(PageStepClickListener(this, binding, onPageSelected, activity, 0))
        binding.llNext.setOnClickListener(PageStepClickListener(this, binding, onPageSelected, activity, 1))
    }

    fun updateButtons(activity: Activity, binding: LayoutPaginationManageBinding) {
        val mDisable = ColorUtils.getColor(activity, R.color.pagination_np_disable)
        val mEnable = ColorUtils.getColor(activity, R.color.white_all)
        // Previous is enabled on every index except 0.
        val mPrevious = currentPage != 0
        binding.llPrevious.setEnabled(mPrevious)
        binding.tvPrevious.setTextColor(if (mPrevious) mEnable else mDisable)
        binding.ivPrevious.setColorFilter(if (mPrevious) mEnable else mDisable)
        // Next is enabled on every index except the last; with a single page, both buttons end up
        // disabled.
        val mNext = currentPage != pages.size - 1
        binding.llNext.setEnabled(mNext)
        binding.tvNext.setTextColor(if (mNext) mEnable else mDisable)
        binding.ivNext.setColorFilter(if (mNext) mEnable else mDisable)
    }
}
