/*
 * Drives a state-picking dialog. It loads states from a network response into dialog.states and
 * filters the adapter by the search text when the search is cleared. Selection is kept to at most
 * one state, and the filtered item count is reported back to the dialog. The network callbacks
 * return early when the dialog is not added.
 */
package dialog.profile.callbacks

import android.text.Editable
import android.view.View
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel
import com.bratelin.ui.dialog.profile.DialogChooseState
import com.bratelin.ui.dialog.profile.DialogChooseStateOnSuccessType
import app.filter.AdapterFilter
import app.form.TextInputListener
import app.network.NetworkCallback
import common.CommonUtils as AppUtils
import app.ui.ActivityCallback
import watcher.EditableWatcher

class DialogChooseStateCallbacks(
    val dialog: DialogChooseState
) : NetworkCallback,
    ActivityCallback,
    TextInputListener,
    EditableWatcher {

    override fun onError(anError: ANError) {
        if (!dialog.isAdded) return
        dialog.refreshStates()
    }

    override fun onStart() {
        if (!dialog.isAdded) return
    }

    override fun onFinish() {
        if (!dialog.isAdded) return
    }

    /**
     * Typing does nothing here; filtering runs from onClear.
     */
    override fun onTextUpdated(editable: Editable?) {

    }

    override fun onClear() {
        // searchHandler.handle() runs before the trimmed search text is read. Filtering happens
        // only when an adapter exists.
        dialog.searchHandler.handle()
        val keyword: String = AppUtils.getTrimmedText(dialog.binding.search.edtSearchPana)
        if (dialog.adapter != null) {
            AdapterFilter(dialog.adapter!!, 6).filter(keyword)
        }
    }

    /**
     * Toggles a single selection. Tapping an unselected state clears every flag, then sets only
     * the first entry whose id matches. Tapping a selected state clears all flags. Example: with A
     * selected, tapping B leaves only B selected, and tapping B again leaves none selected.
     */
    override fun onItemSelected(source: ChooseStateCityModel) {
        if (source.isSelected.not()) {
            for (p in 0 until dialog.states.size) {
                dialog.states[p].isSelected = false
            }
            for (c in 0 until dialog.states.size) {
                dialog.states[c].isSelected = false
                if (dialog.states[c].id == source.id) {
                    dialog.states[c].isSelected = true
                    break
                }
            }
        } else {
            for (p in 0 until dialog.states.size) {
                dialog.states[p].isSelected = false
            }
        }

        // refresh runs before notifyDataSetChanged so the list redraws with the new flags.
        dialog.refresh()
        if (dialog.adapter != null) {
            dialog.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onItemsFiltered(dataS: ArrayList<*>) {
        // The count is the size of the filtered list passed in, not of dialog.states.
        val shown = dataS.size
        dialog.showCount(shown)
    }

    override fun showContent() {
        dialog.binding.stateList.visibility = View.VISIBLE
    }

    override fun onSuccess(result: String) {
        if (!dialog.isAdded) return

        val wrapper =
            AppUtils.parseJson(
                result,
                DialogChooseStateOnSuccessType().type,
                "fromJson(...)"
            ) as ResponseObjectWrapper<*>
        // For any status other than 1, states stay unchanged but are still refreshed.
        if (wrapper.status == 1) {
            val profileModel = wrapper.dataObject as ProfileDataModel<ChooseStateCityModel>?

            if (profileModel != null) {
                // addAll appends returned states to any already loaded.
                profileModel.dataList?.let { dialog.states.addAll(it) }
            }
        }
        dialog.refreshStates()
    }

}
