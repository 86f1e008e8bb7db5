/*
 * Shows each lock-delay option with a tick and a highlighted background when it is selected. A tap
 * rewrites isSelected across the whole list and then calls the listener. The new state is drawn
 * only after a rebind, since the adapter sends no change notice itself.
 */
package com.bratelin.ui.adapter.home.sideMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.BinaryAction
import app.binding.ChooseFrequencyBinding
import com.bratelin.model.home.sideMenu.manageSecurity.ManageSecurityModel
import com.papa888.R

/** Single-choice list of lock delays: a tap ticks that row only and reports (model, position). */
class ChooseAppFrequencyAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<ManageSecurityModel>,
    val listener: BinaryAction
) : RecyclerView.Adapter<ChooseAppFrequencyAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ChooseFrequencyBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        holder.binding.nameText.text = model.name
        // Both the tick and the background follow isSelected alone, so a rebind redraws a row
        // purely from its model.
        holder.binding.selectionImage.visibility = if (model.isSelected) View.VISIBLE else View.GONE
        holder.binding.frequencyLayout.setBackgroundResource(
            if (model.isSelected) R.drawable.bg_profile_selection_selected else R.drawable.bg_profile_selection_default
        )
        holder.binding.frequencyLayout.setOnClickListener {
            // Selection is by id, not by row. Tapping the row with id 2 among ids 1, 2, 3 leaves
            // false, true, false, and rows that share an id are ticked together.
            adapterList.forEach { it.isSelected = it.id == model.id }
            listener.invoke(model, holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(val binding: ChooseFrequencyBinding) : RecyclerView.ViewHolder(binding.rootView) {
        companion object {
            const val viewType = 0
        }
    }
}
