/*
 * Renders support ratings as selectable rows, each with a label, a reaction image and a selected
 * or default look taken from the model's isSelected flag. The adapter never changes isSelected
 * itself. A tap only forwards the model and position to callBack, so the caller must update the
 * flags and notify the adapter before a row's look changes.
 */
package com.bratelin.ui.adapter.home.bottomMenu.support

import action.BinaryAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.bottomMenu.support.ThankForSupportModel
import com.papa888.R
import app.binding.ThanksForSupportBinding

class ThanksForSupportAdapter(
    val activity: Activity,
    val adapterList: ArrayList<ThankForSupportModel>,
    val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    inner class ViewHolder(
        val binding: ThanksForSupportBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int{
        return adapterList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ThanksForSupportBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as ViewHolder
        val model = adapterList[position]
        val binding = holder.binding
        val supportRateName:TextView = binding.supportRateName
        val selection: View = binding.selection
        val selectSupport: View = binding.selectSupport
        supportRateName.setText(model.thanksForSupportType.support)
        binding.supportReaction.setImageResource(model.supportReaction)
        // Both colors are read again on every bind: selected rows use color_white_dark for the
        // label and the others use color_dark_white.
        val unSelectColor =  ContextCompat.getColor(activity, R.color.color_dark_white)
        val selectColor = ContextCompat.getColor(activity, R.color.color_white_dark)
        if (model.isSelected) {
            supportRateName.setTextColor(selectColor)
            selectSupport.setBackgroundResource(R.drawable.bg_profile_selection_selected)
            selection.visibility = View.VISIBLE
        } else {
            supportRateName.setTextColor(unSelectColor)
            selectSupport.setBackgroundResource(R.drawable.bg_profile_selection_default)
            // GONE rather than INVISIBLE, so an unselected row gives no layout space to the
            // selection marker.
            selection.visibility = View.GONE
        }
        // The position handed over is the one from this bind, and it goes stale if items move
        // without a rebind.
        selectSupport.setOnClickListener { callBack.invoke(model, position) }
    }
}
