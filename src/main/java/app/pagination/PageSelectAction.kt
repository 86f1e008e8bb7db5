package app.pagination

import android.app.Activity
import app.binding.LayoutPaginationManageBinding
import com.bratelin.model.pagination.PaginationModel
import action.BinaryAction

// Action executed when a page number is clicked
class PageSelectAction(
    private val onPageSelected: BinaryAction,
    private val controller: PaginationController,
    private val activity: Activity,
    private val binding: LayoutPaginationManageBinding
) : BinaryAction {
    override fun invoke(paginationModel: Any?, position: Any?) {
        // These casts throw ClassCastException if the caller passes anything other than a
        // PaginationModel and an Int.
        val page = paginationModel as PaginationModel
        val index = position as Int

        // Invoke external callback first
        onPageSelected.invoke(page, index)

        // Deselect the previously selected page and select the clicked one
        controller.pages.firstOrNull { it.isSelection }?.isSelection = false
        // The external callback has already run, so an index outside pages throws only after it.
        controller.pages[index].isSelection = true
        controller.adapter?.notifyDataSetChanged()
        // This is set before updateButtons, which reads it.
        controller.currentPage = index

        // Update Previous/Next buttons
        controller.updateButtons(activity, binding)
    }
}
