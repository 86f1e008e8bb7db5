package watcher

import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel

/** The host of a searchable state or city list: a row tapped, and the rows left after a search. */
interface EditableWatcher {
    fun onItemSelected(model: ChooseStateCityModel)
    fun onItemsFiltered(items: ArrayList<*>)
}
