/*
 * Moves the page selection one step back or forward when the Previous or Next button is clicked,
 * working on the state held by the shared PaginationController. Each accepted step changes
 * currentPage, moves the isSelection flag to the new page, refreshes the adapter, scrolls the
 * strip and then reports the page to onPageSelected. Button states are refreshed after every
 * click, even when the step is refused at either end.
 */
package app.pagination

import android.app.Activity
import android.view.View
import app.binding.LayoutPaginationManageBinding
import action.BinaryAction

// Listener for Previous and Next buttons
class PageStepClickListener(
    private val controller: PaginationController,
    private val binding: LayoutPaginationManageBinding,
    private val onPageSelected: BinaryAction,
    private val activity: Activity,
    private val direction: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A direction of 0 steps back, and any other value steps forward; setup passes 1 for Next.
        when (direction) {
            0 -> {
                // Handle "Previous"
                if (controller.currentPage > 0) {
                    // The index is decremented first so that the lines below select, scroll to and
                    // report the new page; for example, currentPage 2 becomes 1 and pages[1] is
                    // selected.
                    controller.currentPage--

                    controller.pages.firstOrNull { it.isSelection }?.isSelection = false
                    controller.pages[controller.currentPage].isSelection = true
                    controller.adapter?.notifyDataSetChanged()
                    binding.rvPagination.smoothScrollToPosition(controller.currentPage)

                    // Invoke callback with currently selected page
                    onPageSelected.invoke(controller.pages[controller.currentPage], controller.currentPage)
                }
                // Update button UI
                controller.updateButtons(activity, binding)
            }

            else -> {
                // Handle "Next"
                if (controller.currentPage < controller.pages.size - 1) {
                    // The guard above keeps the index inside the list: with 5 pages, Next at index
                    // 4 does nothing except refresh the buttons.
                    controller.currentPage++

                    controller.pages.firstOrNull { it.isSelection }?.isSelection = false
                    controller.pages[controller.currentPage].isSelection = true
                    controller.adapter?.notifyDataSetChanged()
                    binding.rvPagination.smoothScrollToPosition(controller.currentPage)

                    // Invoke callback with currently selected page
                    onPageSelected.invoke(controller.pages[controller.currentPage], controller.currentPage)
                }
                // Update button UI
                controller.updateButtons(activity, binding)
            }
        }
    }
}
