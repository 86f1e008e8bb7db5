/*
 * Shows a list of PaginationModel entries as page-number cells in a RecyclerView and highlights
 * any cell whose isSelection flag is set. A tap on a cell hands that cell's model and bound
 * position to the optional listener. The adapter itself never changes isSelection, so moving the
 * highlight depends on the caller updating the models and notifying the adapter.
 */
package com.bratelin.ui.adapter.pagination

import action.BinaryAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaginationBinding
import com.bratelin.model.pagination.PaginationModel
import com.papa888.R

class PaginationAdapter(
    val activity: Activity,
    val adapterList: ArrayList<PaginationModel>,
    val listener: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewTypeDefault = 0
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val holder = viewHolder as ViewHolder
        val data = adapterList[position]
        val binding = holder.binding

        binding.pageNo.text = data.pageNo.toString()

        // Both branches set a background, so a recycled cell never keeps the highlight from the
        // page it showed before.
        if (data.isSelection) {
            binding.pageNo.setBackgroundResource(R.drawable.bg_page_round_selected)
        } else {
            binding.pageNo.setBackgroundResource(R.drawable.bg_page_round_default)
        }

        binding.container.setOnClickListener {
            listener?.invoke(data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PaginationBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: PaginationBinding) : RecyclerView.ViewHolder(binding.root)
}
