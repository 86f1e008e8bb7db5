/*
 * Uses the same name-and-price labelling as GamesRateInfoAdapter, but with the jackpot row layout
 * and no listener. Each row's action view shows "name: 1-price", so a name X with price 9 gives
 * "X: 1-9".
 */
package com.bratelin.ui.adapter.cms

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.JackPotRatesInfoBinding
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList

class GamesRateInfoJackPotAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<GamesRateDataList>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast, since onCreateViewHolder only creates this ViewHolder.
        val viewHolder = holder as ViewHolder

        val model = adapterList[position]

        val bindingView = viewHolder.binding
        val action = bindingView.action
        // Set on every bind so recycled rows never show a stale rate.
        action.text =  model.run { name+": 1-"+price }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent; RecyclerView attaches the row when it lays it
        // out.
        val layoutInflater = LayoutInflater.from(activity)
        val itemBinding = JackPotRatesInfoBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: JackPotRatesInfoBinding): RecyclerView.ViewHolder(binding.root)


}
