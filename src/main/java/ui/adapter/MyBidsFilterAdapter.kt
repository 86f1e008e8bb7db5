/*
 * Binds filter models to list rows. Each row shows the model's gameType as its label and a
 * selected or default checkbox image based on isSelected. Taps on the checkbox area go to the
 * optional onItemClick with the item and its position. The adapter never changes isSelected
 * itself, so toggling and refreshing must happen in that callback.
 */
package ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.FilterByWinningStatusBinding
import com.bratelin.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.papa888.R
import java.util.ArrayList

class MyBidsFilterAdapter(
    context: Activity, val items: ArrayList<MyBidsHistoryFilterModel>,
    val onItemClick: ((Any, Int) -> Unit)?
):
    BaseAdapter()
{
    val inflater: LayoutInflater = LayoutInflater.from(context)
    
    override fun getCount(): Int
    {
        return items.size
    }
    
    override fun getItem(position: Int): Any
    {
        return items[position]
    }
    
    override fun getItemId(position: Int): Long
    {
        return position.toLong()
    }
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        // A new row is inflated on every call instead of reusing convertView, so the returned view
        // carries only this position's label, image and listeners.
        val binding = FilterByWinningStatusBinding.inflate(inflater, parent, false)
        val rowView: View = binding.root
        val model = items[position]
        val checkBoxBinding = binding.checkBoxBinding
        val winningStatus = checkBoxBinding.checkBoxText
        val checkBox = checkBoxBinding.checkBox
        winningStatus.text = model.gameType
        if (model.isSelected)
        {
            checkBox.setImageResource(R.drawable.ic_check_box_select)
        }
        else
        {
            checkBox.setImageResource(R.drawable.ic_check_box_default)
        }
        
        // items[position] is read when the tap happens, and with a null onItemClick the tap does
        // nothing.
        checkBoxBinding.root.setOnClickListener(
            { onItemClick?.invoke(items[position], position) })
        
        rowView.setOnClickListener(NoOpClickListener(0))
        
        return rowView
    }
}
