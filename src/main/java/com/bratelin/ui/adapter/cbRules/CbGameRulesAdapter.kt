/*
 * Lists plain rule strings, one per row, by setting each string as the text of the row's rulesText
 * view. There is no click handling and only one layout, so binding is just an index lookup in the
 * list the caller passed in.
 */
package com.bratelin.ui.adapter.cbRules

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImportantRulesBinding

class CbGameRulesAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]

        val bindingView = viewHolder.binding
        val rulesText = bindingView.rulesText

        rulesText.text = model

    }

    /**
     * Every row uses the same layout, whatever viewType is.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val itemBinding = ImportantRulesBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: ImportantRulesBinding): RecyclerView.ViewHolder(binding.root)


}
