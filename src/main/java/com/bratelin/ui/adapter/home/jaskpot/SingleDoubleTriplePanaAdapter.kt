/*
 * Shows pana numbers as selectable cells and supports filtering through AdapterFilter. adapterList
 * is a var holding the rows currently shown, while originalList is a copy of the list passed in at
 * construction. Selection lives in each model's isSelected flag. A tap only reports the model and
 * position through the optional callBack.
 */
package com.bratelin.ui.adapter.home.jaskpot

import action.BinaryAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.papa888.R
import app.binding.SpDpTpBinding
import app.filter.AdapterFilter

class SingleDoubleTriplePanaAdapter(
    private val activity: Activity,
    var adapterList: ArrayList<SingleDoubleTriplePanaModel>,
    val callBack: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable
{
    inner class ViewHolder(
        val binding: SpDpTpBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int{
        return adapterList.size
    }
    // A new ArrayList that holds the same model objects. Reassigning adapterList leaves it
    // unchanged, but a change to a model's isSelected shows in both lists.
    val originalList = ArrayList<SingleDoubleTriplePanaModel>(adapterList)

    override fun getFilter(): Filter {
        // A new AdapterFilter is created on every call, given this adapter and the fixed argument
        // 1.
        return AdapterFilter(this, 1)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = SpDpTpBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as ViewHolder
        val model = adapterList[position]
        val binding = holder.binding
        val panaNo:TextView = binding.panaNo
        val panaLayout = binding.panaLayout
        val number = model.panaNo.toString()
        panaNo.text = number
        if (model.isSelected) {
            panaNo.setTextColor(ContextCompat.getColor(activity, R.color.white_all));
            panaLayout.setBackgroundResource(R.drawable.bg_pana_selected)
        } else {
            panaNo.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            panaLayout.setBackgroundResource(R.drawable.bg_pana_default)
        }
        // With a null callBack the tap does nothing.
        panaLayout.setOnClickListener { callBack?.invoke(model, position) }
    }
}
