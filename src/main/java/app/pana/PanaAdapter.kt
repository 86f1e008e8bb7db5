/*
 * Adapter for a filterable pana list. filteredItems starts as the same list object as allItems,
 * and AdapterFilter, built with this adapter, can replace it. Count, item lookup and rows all read
 * filteredItems, so only the current set shows. Each row shows the pana number.
 */
package app.pana

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import app.binding.PanaSpDpTpBinding
import app.filter.AdapterFilter
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel

/** Filterable list of pana numbers; the filter narrows [filteredItems], [allItems] keeps them all. */
class PanaAdapter(activity: Activity, val allItems: ArrayList<SingleDoubleTriplePanaModel>) :
    ArrayAdapter<SingleDoubleTriplePanaModel>(activity, 0, allItems), Filterable {
    /**
     * Shares the list object with allItems until it is replaced.
     */
    var filteredItems: ArrayList<SingleDoubleTriplePanaModel> = allItems

    override fun getCount(): Int = filteredItems.size
    override fun getItem(position: Int): SingleDoubleTriplePanaModel = filteredItems[position]
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled row view is rebound rather than inflated again.
        val binding = view?.let { PanaSpDpTpBinding.bind(it) }
            ?: PanaSpDpTpBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvPanaNo.text = filteredItems[position].panaNo
        return binding.root
    }
    /**
     * A new filter object is created on every call.
     */
    override fun getFilter(): Filter = AdapterFilter(this, 5)
}
