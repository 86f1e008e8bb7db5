/*
 * Shows each non-null MyBidsMenuModel as an icon-and-title row and sends taps through
 * GameItemClickListener, which gets this adapter, the row position, the constant 5 and the model.
 */
package com.bratelin.ui.adapter.home.bottomMenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawMyBidsMenuBinding
import com.bratelin.model.home.bottomMenu.MyBidsMenuModel
import dispatch.MyBidsActionHandler
import listeners.GameItemClickListener

/** My Bids tab entries (bid history and result history per market type). */
class MyBidMenuAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<MyBidsMenuModel?>,
    val callback: MyBidsActionHandler,
) : RecyclerView.Adapter<MyBidMenuAdapter.ViewHolder>() {

    /**
     * Null entries still count here, so they take a position even though nothing is bound for
     * them.
     */
    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a null entry the holder's views and click listener are left as they were.
        val model = adapterList[position] ?: return
        with(holder.binding) {
            ivMenuLogo.setImageResource(model.icon)
            tvMenuName.text = model.title
            // This is the same click path as the funds menu, with 5 in place of 4, and the
            // position is taken at bind time.
            llMyBids.setOnClickListener(GameItemClickListener(this@MyBidMenuAdapter, position, 5, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RawMyBidsMenuBinding.inflate(LayoutInflater.from(activity), parent, false))

    inner class ViewHolder(val binding: RawMyBidsMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
