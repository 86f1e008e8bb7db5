/*
 * Implements one Android Filter for several adapter kinds, selected by mode: 0 for a
 * CursorAdapter, 1 to 5 for pana-number lists in the pana, panel group, grouped pana and red
 * bracket adapters, and any other value for the state/city chooser. performFiltering runs off the
 * UI thread and builds FilterResults from the adapter's unfiltered source list. publishResults
 * then runs on the UI thread, writes those results into the adapter's displayed list and notifies
 * the adapter. Both methods cast target according to mode, so mode and adapter type must agree.
 */
package app.filter

import android.database.Cursor
import android.widget.CursorAdapter
import android.widget.Filter
import android.widget.Filterable
import app.suggest.adapters.PanelGroupArrayAdapter
import app.adapter.RedBracketAdapter
import app.pana.PanaAdapter
import app.text.StringUtils2
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.bratelin.model.home.sugGame.RedBracketModel
import com.bratelin.model.home.sugGame.SingleDoubleTripleGroupModel
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.bratelin.ui.adapter.home.jaskpot.SingleDoubleTriplePanaAdapter
import com.bratelin.ui.adapter.home.jaskpot.panaGroup.SingleDoubleTriplePanaTitleAdapter
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseStateCityAdapter
import java.util.Locale

/**
 * Filter shared by several adapters; [mode] selects which adapter [target] is
 * and how its items are matched.
 */
class AdapterFilter : Filter {

    /**
     * Nullable only because the no-arg constructor leaves it unset; it must be assigned before any
     * filtering, since every branch casts it.
     */
    var target: Filterable? = null
    val mode: Int

    constructor(target: Filterable, mode: Int) {
        this.mode = mode
        this.target = target
    }
    /**
     * Leaves target null with mode 0, so cursor mode applies once target is assigned.
     */
    constructor() { this.mode = 0 }

    /**
     * Only cursor mode asks the adapter to turn a result cursor into text; every other mode uses
     * the Filter default.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (mode) {
            0 -> (target as CursorAdapter).convertToString(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(query: CharSequence?): FilterResults {
        return when (mode) {
            0 -> {
                (target as CursorAdapter).runQueryOnBackgroundThread(query)?.let {
                    FilterResults().apply { this.count = it.count; this.values = it }
                } ?: FilterResults().apply { this.count = 0; this.values = null }
            }

            1 -> {
                val adapter = target as SingleDoubleTriplePanaAdapter
                val list = adapter.originalList
                val filteredList = mutableListOf<Any>()

                // A null or empty query keeps the whole original list. Otherwise each item's pana
                // number, lowercased with Locale.ROOT, is tested with StringUtils2.matches against
                // the query after it has been lowercased and passed through StringUtils2.trim.
                if (query.isNullOrEmpty()) {
                    filteredList.addAll(list)
                } else {
                    val filterPattern = StringUtils2.trim(query.toString().lowercase(Locale.ROOT)).toString()
                    for (item in list) {
                        val name = item.panaNo.toString().lowercase(Locale.ROOT)
                        if (StringUtils2.matches(filterPattern, name)) {
                            filteredList.add(item)
                        }
                    }
                }

                FilterResults().apply { this.values = filteredList }
            }

            2 -> {
                val adapter = target as PanelGroupArrayAdapter
                var list: List<*> = adapter.allItems
                val filteredList = FilterResults()

                // Modes 2, 4 and 5 share this shape: with no query the source list itself becomes
                // the result, otherwise a filtered copy does, and count is set to its size.
                if (!query.isNullOrEmpty()) {
                    list = list.filter {
                        StringUtils2.matchesText(query, (it as PanelGroupModel).panaNo.toString(), true)
                    }
                }

                filteredList.values = list
                filteredList.count = list.size
                filteredList
            }

            3 -> {
                val adapter = target as SingleDoubleTriplePanaTitleAdapter
                val list = adapter.originalList
                val filteredList = mutableListOf<Any>()

                // Every group is kept and rebuilt with only its matching sub-items, so a group
                // with no matching pana stays in the result with an empty list; an empty query
                // returns the original groups unchanged.
                if (!query.isNullOrEmpty()) {
                    val filterPattern = StringUtils2.trim(query.toString().lowercase(Locale.ROOT)).toString()

                    for (item in list) {
                        val filteredSubList = mutableListOf<SingleDoubleTriplePanaModel>()

                        for (subItem in item.spDpTpArray) {
                            val name = subItem.panaNo.lowercase(Locale.ROOT)
                            if (StringUtils2.matches(filterPattern, name)) {
                                filteredSubList.add(subItem)
                            }
                        }

                        filteredList.add(SingleDoubleTripleGroupModel(item.panaDigit, filteredSubList))
                    }
                } else {
                    filteredList.addAll(list)
                }

                FilterResults().apply { this.values = filteredList }
            }

            4 -> {
                val adapter = target as RedBracketAdapter
                var list: List<*> = adapter.countryList
                val filteredList = FilterResults()

                if (!query.isNullOrEmpty()) {
                    list = list.filter {
                        StringUtils2.matchesText(query, (it as RedBracketModel).panaNo.toString(), true)
                    }
                }

                filteredList.values = list
                filteredList.count = list.size
                filteredList
            }

            5 -> {
                val adapter = target as PanaAdapter
                var list: List<*> = adapter.allItems
                val filteredList = FilterResults()

                if (!query.isNullOrEmpty()) {
                    list = list.filter {
                        StringUtils2.matchesText(query, (it as SingleDoubleTriplePanaModel).panaNo.toString(), true)
                    }
                }

                filteredList.values = list
                filteredList.count = list.size
                filteredList
            }

            else -> {
                val adapter = target as ChooseStateCityAdapter
                val list = adapter.itemsList
                val filteredList = mutableListOf<ChooseStateCityModel>()

                if (query.isNullOrEmpty()) {
                    filteredList.addAll(list)
                } else {
                    // Matches on the lowercased name of each state or city entry, using the same
                    // query preparation as mode 1.
                    val q = StringUtils2.trim(query.toString().lowercase(Locale.ROOT)).toString()
                    list.forEach {
                        val name = it.name.lowercase(Locale.ROOT)
                        if (StringUtils2.matches(q, name)) {
                            filteredList.add(it)
                        }
                    }
                }

                FilterResults().apply { this.values = filteredList }
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val t = target as CursorAdapter
                val s = t.cursor
                // The new cursor is swapped in only when it exists and differs from the current
                // one; changeCursor also closes the previous cursor.
                val v = results!!.values;
                if (v !== null && v !== s) {
                    t.changeCursor(v as Cursor)
                }
            }

            1 -> {
                val adapter = target as SingleDoubleTriplePanaAdapter
                // Replaces only the displayed list; originalList is left untouched, so later
                // queries still filter the full set.
                adapter.adapterList = results?.values as ArrayList<SingleDoubleTriplePanaModel>
                adapter.notifyDataSetChanged()
            }

            2 -> {
                val adapter = target as PanelGroupArrayAdapter
                // If the result is not an ArrayList, the display falls back to the full allItems
                // list.
                adapter.filteredItems = results?.values as? ArrayList<PanelGroupModel> ?: adapter.allItems
                adapter.notifyDataSetChanged()
            }

            3 -> {
                val adapter = target as SingleDoubleTriplePanaTitleAdapter
                // Receives the rebuilt group models from mode 3 of performFiltering, including any
                // groups left empty.
                adapter.adapterList = results?.values as ArrayList<SingleDoubleTripleGroupModel>
                adapter.notifyDataSetChanged()
            }

            4 -> {
                val adapter = target as RedBracketAdapter
                // Uses the same fallback as mode 2, restoring countryList when the cast fails.
                adapter.filteredList = results?.values as? ArrayList<RedBracketModel> ?: adapter.countryList
                adapter.notifyDataSetChanged()
            }

            5 -> {
                val adapter = target as PanaAdapter
                adapter.filteredItems = results?.values as? ArrayList<SingleDoubleTriplePanaModel> ?: adapter.allItems
                adapter.notifyDataSetChanged()
            }

            else -> {
                val adapter = target as ChooseStateCityAdapter
                adapter.adapterList = results?.values as ArrayList<ChooseStateCityModel>
                adapter.notifyDataSetChanged()
                // Runs after the adapter has been refreshed and hands the callback the newly
                // displayed list.
                adapter.callBack.onItemsFiltered(adapter.adapterList)
            }
        }
    }
}
