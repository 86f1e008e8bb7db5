/*
 * Lists state or city names, marks the selected one, and exposes text filtering through
 * Filterable. getItemCount and binding both read adapterList, which is public and reassignable, so
 * the rows shown are whatever that list holds when RecyclerView asks. itemsList is a copy of the
 * list made at construction and is not read anywhere in this class. getFilter hands this adapter
 * to AdapterFilter, and a tap sends only the bound model to the EditableWatcher callback.
 */
package com.bratelin.ui.adapter.home.sideMenu.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.papa888.R
import app.binding.ProfileChooseStateCityBinding
import app.filter.AdapterFilter
import watcher.EditableWatcher

class ChooseStateCityAdapter(private val activity: Activity, var adapterList: ArrayList<ChooseStateCityModel>,
                             val callBack: EditableWatcher): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * This is a shallow copy taken once. It keeps the starting entries even if adapterList is
     * later reassigned, but it shares the same model objects, so an isSelected change shows in
     * both lists.
     */
    val itemsList = ArrayList(adapterList)

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileChooseStateCityBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // bind returns Unit, so returning its result only ends the method.
        return viewHolder.bind(adapterList[position], position)
    }

    inner class ViewHolder(private val binding: ProfileChooseStateCityBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(model: ChooseStateCityModel, position: Int) {
            val tvStateCity = binding.tvStateCity
            val ivSelection = binding.ivSelection
            val llChooseStateCity = binding.llChooseStateCity

            tvStateCity.text = model.name
            val darkColor = ContextCompat.getColor(activity, R.color.color_dark_white)
            val whiteColor = ContextCompat.getColor(activity, R.color.color_white_dark)

            // Both branches set colour, background and tick, so recycled rows never carry over an
            // earlier selection.
            if (model.isSelected) {
                tvStateCity.setTextColor(whiteColor)
                llChooseStateCity.setBackgroundResource(R.drawable.bg_profile_selection_selected)
                ivSelection.visibility = View.VISIBLE
            } else {
                tvStateCity.setTextColor(darkColor)
                llChooseStateCity.setBackgroundResource(R.drawable.bg_profile_selection_default)
                ivSelection.visibility = View.GONE
            }
            // onItemSelected receives only the model, not its position.
            llChooseStateCity.setOnClickListener { callBack.onItemSelected(model) }
        }
    }

    // Filter
    override fun getFilter(): Filter {
        // Each call creates a new AdapterFilter and gives it this adapter and the constant 6.
        return AdapterFilter(this, 6)
    }
}
