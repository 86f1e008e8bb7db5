/*
 * Binds each saved card's title and number into a row and reports taps to callBack through
 * onItemChanged.
 */
package com.bratelin.ui.adapter.home.sideMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SaveCardBinding
import app.items.ItemCallback
import com.bratelin.model.home.sideMenu.SaveCardListModel

/** Lists the saved cards: the card kind and its masked number; a tap reports the row. */
class SaveCardListAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SaveCardListModel>,
    private val callBack: ItemCallback
) : RecyclerView.Adapter<SaveCardListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SaveCardBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        holder.binding.cardType.text = model.title
        holder.binding.accountNo.text = model.cardNumber
        // The position is read at tap time, so it follows moves since the bind, while the model is
        // the one captured at bind time. A row tapped mid-removal reports NO_POSITION (-1).
        holder.binding.root.setOnClickListener { callBack.onItemChanged(holder.bindingAdapterPosition, model) }
    }

    class ViewHolder(val binding: SaveCardBinding) : RecyclerView.ViewHolder(binding.root)
}
