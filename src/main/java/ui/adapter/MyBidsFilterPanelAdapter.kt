/*
 * Does the same row binding as the winning-status filter, but on the game-type layout: one row per
 * filter model, the label from gameType and the checkbox image from isSelected. Checkbox taps
 * report the item and position to the optional onItemClick. getView only reads isSelected, so the
 * image changes only after the callback updates the model and the list is refreshed.
 */
package ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.FilterGameTypeBinding
import com.bratelin.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.papa888.R
import java.util.ArrayList

class MyBidsFilterPanelAdapter(context: Activity,
    val items: ArrayList<MyBidsHistoryFilterModel>,
    val onItemClick: ((Any, Int) -> Unit)?): BaseAdapter()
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
        // Each call inflates a fresh binding and leaves convertView unused, so nothing set for
        // another position can appear in this row.
        val binding = FilterGameTypeBinding.inflate(
            inflater, parent, false)
        val rowView: View = binding.root
        val model = items[position]
        val gameFilterCheckBox = binding.incCheckBox
        val winningStatus = gameFilterCheckBox.checkBoxText
        val checkBox =
            gameFilterCheckBox.checkBox
        winningStatus.text = model.gameType
        if (model.isSelected)
        {
            checkBox.setImageResource(R.drawable.ic_check_box_select)
        }
        else
        {
            checkBox.setImageResource(R.drawable.ic_check_box_default)
        }
        // The lambda looks up items[position] at tap time, and a null onItemClick makes the tap a
        // no-op.
        gameFilterCheckBox.root.setOnClickListener(
            { onItemClick?.invoke(items[position], position) })
        
        rowView.setOnClickListener(NoOpClickListener(1))
        
        return rowView
    }
}
