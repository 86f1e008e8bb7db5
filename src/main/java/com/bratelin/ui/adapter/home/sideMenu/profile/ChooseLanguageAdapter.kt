/*
 * Shows a list of language choices, one row per ChooseLanguageModel in the list passed in, and
 * reports taps to the BinaryAction with the tapped model and its position. RecyclerView calls
 * onCreateViewHolder to inflate a row binding and onBindViewHolder to fill it. The highlight comes
 * only from each model's isSelected flag, so to move it the caller must update the flags in the
 * shared list and have the adapter rebind.
 */
package com.bratelin.ui.adapter.home.sideMenu.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import action.BinaryAction
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.papa888.R
import app.binding.RawProfileChooseLanguageBinding

class ChooseLanguageAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<ChooseLanguageModel>,
    private val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawProfileChooseLanguageBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        viewHolder.bind(model, position, callBack)
    }

    inner class ViewHolder(private val binding: RawProfileChooseLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ChooseLanguageModel, position: Int, listener: BinaryAction) {
            val tvLanguage = binding.tvLanguageName
            val ivSelection = binding.ivSelection
            val llChooseLanguage = binding.llChooseLanguage

            tvLanguage.text = model.name

            // Both colours are resolved on every bind: selected rows use color_white_dark for
            // their text and unselected rows use color_dark_white.
            val darkColor = ContextCompat.getColor(activity, R.color.color_dark_white)
            val whiteColor = ContextCompat.getColor(activity, R.color.color_white_dark)

            // Each branch sets text colour, background and tick visibility, so a recycled row that
            // was selected before does not keep any of its highlight.
            if (model.isSelected) {
                tvLanguage.setTextColor(whiteColor)
                llChooseLanguage.setBackgroundResource(R.drawable.bg_profile_selection_selected)
                ivSelection.visibility = View.VISIBLE
            } else {
                tvLanguage.setTextColor(darkColor)
                llChooseLanguage.setBackgroundResource(R.drawable.bg_profile_selection_default)
                ivSelection.visibility = View.GONE
            }

            // The listener gets the model and the position captured when this row was bound.
            llChooseLanguage.setOnClickListener { listener.invoke(model, position) }
        }
    }
}
