/*
 * Draws SingleDigitBulkModel entries as tappable digit tiles. A tile with at least one selected
 * digit shows its point total on a selected background; with none, the point text is hidden.
 * Extra-box entries render as blank tiles with no background and no click handling. A tap or a
 * long press on any other tile passes its model and position to the optional listener.
 */
package com.bratelin.ui.adapter.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameSingleDigitBulkBinding
import click.ActivityFinisher
import com.bratelin.model.home.sugGame.SingleDigitBulkModel
import com.papa888.R

class SingleDigitBulkAdapter(
    val activity: Activity,
    val adapterList: ArrayList<SingleDigitBulkModel>,
    val listener: ActivityFinisher?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewTypeDefault = 0
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val data = adapterList[position]
        val binding = holder.binding

        binding.tvDigit.text = data.gameDigit.toString()
        binding.tvDigitBulk.text = data.gamePoint.toString()

        // Handlers are cleared explicitly because a recycled view may still carry the ones set for
        // a real tile in an earlier bind.
        if (data.isExtraBox) {
            binding.tvDigit.text = ""
            binding.tvDigitBulk.text = ""
            binding.rlSingleDigitBulk.background = null
            binding.rlSingleDigitBulk.setOnClickListener(null)
            binding.rlSingleDigitBulk.setOnLongClickListener(null)
            return
        }

        // View Selection Logic
        if (data.noOfSelectedDigit > 0) {
            binding.tvDigitBulk.visibility = View.VISIBLE
            binding.rlSingleDigitBulk.setBackgroundResource(R.drawable.bg_g_single_digit_bulk_selected)
        } else {
            binding.tvDigitBulk.visibility = View.GONE
            binding.rlSingleDigitBulk.setBackgroundResource(R.drawable.bg_g_single_digit_bulk)
        }

        binding.rlSingleDigitBulk.setOnClickListener {
            listener?.invoke(data, position)
        }

        binding.rlSingleDigitBulk.setOnLongClickListener {
            listener?.invoke(data, position)
            // Returning true consumes the long press, so the same gesture does not also fire the
            // click handler and call the listener twice.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GameSingleDigitBulkBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: GameSingleDigitBulkBinding) : RecyclerView.ViewHolder(binding.root)
}
