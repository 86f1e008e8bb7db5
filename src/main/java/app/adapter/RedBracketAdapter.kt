/*
 * Backs a list view with RedBracketModel rows, showing each row's pana number in a
 * PanaSpDpTpBinding layout. Count, item and view lookups all read filteredList, so whatever
 * AdapterFilter leaves there decides which rows appear.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.bratelin.model.home.sugGame.RedBracketModel
import app.filter.AdapterFilter
import app.binding.PanaSpDpTpBinding

class RedBracketAdapter(activity: Activity, val countryList: ArrayList<RedBracketModel>): ArrayAdapter<RedBracketModel>(activity, 0,countryList),Filterable {

    /**
     * Starts as the very same list object as countryList, so every row shows until filteredList is
     * reassigned.
     */
    var filteredList: ArrayList<RedBracketModel> = countryList

    override fun getFilter(): Filter = AdapterFilter(this, 4)

    override fun getCount(): Int = filteredList.size

    override fun getItem(position: Int): RedBracketModel? = filteredList[position]

    override fun getView( position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: PanaSpDpTpBinding = PanaSpDpTpBinding.inflate(LayoutInflater.from(context), parent, false)
        val countryModel = filteredList[position]

        countryModel?.let {
            binding.tvPanaNo.text = it.panaNo.toString()
        }
        return binding.root
    }
}
