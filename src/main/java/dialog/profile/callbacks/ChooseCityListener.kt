/*
 * Connects the city-picker dialog to its network, search-box and list events. A city-list response
 * is parsed with Gson and appended to the dialog's cities, and edits in the search box re-run the
 * adapter filter. Each filter result updates the shown count, and item taps keep at most one city
 * selected. The four network handlers return early once the dialog is no longer added, so a late
 * response never touches a detached fragment.
 */
package dialog.profile.callbacks

import android.text.Editable
import android.view.View
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel
import com.bratelin.ui.dialog.profile.DialogChooseCity
import app.filter.AdapterFilter
import app.form.TextInputListener
import app.network.NetworkCallback
import watcher.EditableWatcher
import app.ui.ActivityCallback
import common.CommonUtils as AppUtils

class ChooseCityListener(val dialog: DialogChooseCity) : NetworkCallback,
    ActivityCallback, TextInputListener, EditableWatcher {

    override fun onStart() {
        if (!dialog.isAdded) return
    }

    override fun onFinish() {
        if (!dialog.isAdded) return
    }

    override fun onSuccess(result: String) {
        if (!dialog.isAdded) return
        // An anonymous TypeToken subclass keeps the nested generic types at runtime, so Gson
        // builds the wrapper, page model and city items instead of plain maps.
        val type = object : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseStateCityModel>>>() {}.type
        val profileResponse: ResponseObjectWrapper<ProfileDataModel<ChooseStateCityModel>> = Gson().fromJson(result, type)
        // Only status 1 adds cities; any other status skips the add but still reaches hideLoading
        // below.
        if (profileResponse.status == 1) {
            // A null dataObject or dataList adds nothing, and addAll appends to the current list
            // without replacing it.
            profileResponse.dataObject?.dataList?.let { dialog.cities.addAll(it) }
        }
        dialog.hideLoading()
    }

    override fun onError(anError: ANError) {
        if (!dialog.isAdded) return
        dialog.hideLoading()
    }

    override fun onClear() {
        dialog.clearButtonController.updateClearVisibility()
        // The trimmed search text is the filter key, so leading or trailing spaces do not change
        // the matches.
        val searchKey = AppUtils.getTrimmedText(dialog.binding.searchBar.edtSearchPana)
        // With no adapter yet, no filtering happens and the clear button is still updated above.
        dialog.adapter?.let { adapter ->
            AdapterFilter(adapter, 6)
                .filter(searchKey)
        }
    }

    override fun showContent() {
        dialog.binding.cityList.visibility = View.VISIBLE
    }

    override fun onTextUpdated(data: Editable?) {
    }

    /**
     * Tapping an unselected city clears every flag and then selects the first city with the same
     * id, while tapping a selected one just clears all. Example: ids [3, 7, 9] with 7 selected;
     * tapping 9 leaves only 9 selected, and tapping 9 again leaves none.
     */
    override fun onItemSelected(model: ChooseStateCityModel) {
        if (!model.isSelected) {
            repeat(dialog.cities.size) { index ->
                dialog.cities[index].isSelected = false
            }
            for (index in 0 until dialog.cities.size) {
                dialog.cities[index].isSelected = false
                if (dialog.cities[index].id == model.id) {
                    dialog.cities[index].isSelected = true
                    break
                }
            }
        } else {
            repeat(dialog.cities.size) { index ->
                dialog.cities[index].isSelected = false
            }
        }
        // The dialog list is refreshed before the adapter is told, so the redraw reads the updated
        // flags.
        dialog.refreshList()
        if (dialog.adapter != null) {
            dialog.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onItemsFiltered(dataS: ArrayList<*>) {
        // The count shows how many items passed the filter, not the size of the full city list.
        dialog.updateCount(dataS.size)
    }
}
