/*
 * Lists the app languages as radio-style rows. Each title comes from appLanguagesType.title, and
 * the radio image follows isLanguageSelect. A tap anywhere on the row calls the BinaryAction with
 * the model and position. The adapter does not clear other selections itself, so the caller must
 * update the flags and rebind.
 */
package com.bratelin.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.BinaryAction
import com.bratelin.model.home.sideMenu.setting.SettingLanguageModel
import com.papa888.R
import app.binding.SettingLanguageBinding

class LanguagesSettingAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingLanguageModel>,
    private val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SettingLanguageBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        viewHolder.bind(model, position, callBack)
    }

    inner class ViewHolder(private val binding: SettingLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SettingLanguageModel, position: Int, listener: BinaryAction) {
            val tvTitle = binding.tvLanguageTitle
            val ivStatus = binding.ivLanguageStatus
            val llBottomLine = binding.llBottomLine

            // The title goes through setText, which treats an Int argument as a string resource
            // id.
            tvTitle.setText(model.appLanguagesType.title)

            // A single-item list has position 0 as its last row, so that row shows no divider. In
            // longer lists only position size - 1 hides it.
            if (adapterList.size - 1 == position) {
                llBottomLine.visibility = View.GONE
            } else {
                llBottomLine.visibility = View.VISIBLE
            }

            // Both images are set explicitly, so recycled rows always match their model's flag.
            if (model.isLanguageSelect) {
                ivStatus.setImageResource(R.drawable.ic_radio_check)
            } else {
                ivStatus.setImageResource(R.drawable.ic_radio_default)
            }

            // The whole llLanguage row is clickable, and the listener gets the position captured
            // when the row was bound.
            binding.llLanguage.setOnClickListener { listener.invoke(model, position) }
        }
    }

}
