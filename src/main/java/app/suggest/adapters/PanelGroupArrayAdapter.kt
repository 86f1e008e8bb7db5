/*
 * Backs a filterable list of panel groups: getView, getCount and getItem all read filteredItems,
 * while allItems keeps the list passed in. getFilter builds a new AdapterFilter from this adapter
 * and the code 2 on every call.
 */
package app.suggest.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import app.binding.PanaSpDpTpBinding
import app.filter.AdapterFilter
import com.bratelin.model.home.sugGame.PanelGroupModel

/**
 * Filterable adapter showing the pana numbers of a panel group; the filter narrows [filteredItems].
 */
class PanelGroupArrayAdapter(activity:Activity,countryList: ArrayList<PanelGroupModel>):ArrayAdapter<PanelGroupModel>(activity,0,countryList),Filterable{
    val allItems: ArrayList<PanelGroupModel> = countryList
    /**
     * Starts as the same list object as allItems, so both see one list until filteredItems is
     * reassigned.
     */
    var filteredItems: ArrayList<PanelGroupModel> = countryList
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A fresh binding is inflated on every call, and the view passed in is not reused.
        val binding = PanaSpDpTpBinding.inflate(LayoutInflater.from(context),parent,false)
        val model=filteredItems[position]
        model?.let { binding.tvPanaNo.text=it.panaNo.toString() }
        return binding.root
    }
    override fun getCount(): Int = filteredItems.size
    override fun getItem(position: Int): PanelGroupModel? = filteredItems[position]
    override fun getFilter(): Filter = AdapterFilter(this, 2)
}
