/*
 * Draws SpDpTpBulkModel entries as tappable tiles that show gameDigitDisplay. When at least one
 * digit is selected, a tile also shows its point total on a selected background. Extra-box entries
 * lose their background and click handlers but keep their text. Taps and long presses on every
 * other tile both send the model and its bound position to the optional listener.
 */
package com.bratelin.ui.adapter.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGameSpDpTpBulkDigitBinding
import click.ActivityCallback
import com.bratelin.model.home.sugGame.SpDpTpBulkModel
import com.papa888.R

class SpDpTpBulkAdapter(
    val activity: Activity,
    val adapterList: ArrayList<SpDpTpBulkModel>,
    val listener: ActivityCallback?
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

        binding.tvDigit.text = data.gameDigitDisplay
        // The point text is set on every bind, even when the view holding it is hidden further
        // down.
        binding.tvDigitBulk.text = data.gamePoint.toString()

        // Unlike SingleDigitBulkAdapter, an extra box keeps its digit and point text here; only
        // the background and the click handlers are removed.
        if (data.isExtraBox) {
            // Handlers are cleared because the recycled view may still hold those from a real tile
            // bound earlier.
            binding.rlSingleDigitBulk.background = null
            binding.rlSingleDigitBulk.setOnClickListener(null)
            binding.rlSingleDigitBulk.setOnLongClickListener(null)
            return
        }

        // A count of 0 hides the point text and uses the plain background; any positive count
        // shows both the text and the selected background.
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
            // Returning true consumes the long press, so the click handler does not also run for
            // the same gesture.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawGameSpDpTpBulkDigitBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RawGameSpDpTpBulkDigitBinding) : RecyclerView.ViewHolder(binding.root)
}
