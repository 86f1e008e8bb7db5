/*
 * Shows each game rate as a button row whose label joins the name and price as "name: 1-price".
 * For example, a name X with price 9 reads "X: 1-9". Each row is a GamesRatesInfoBinding view
 * bound straight from the caller's list.
 */
package com.bratelin.ui.adapter.cms

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GamesRatesInfoBinding
import com.bratelin.model.home.sideMenu.gameRate.GamesRateDataList
import action.BinaryAction

class GamesRateInfoAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<GamesRateDataList>,
    listener: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid because onCreateViewHolder returns only this ViewHolder.
        val viewHolder = holder as ViewHolder

        val model = adapterList[position]

        val bindingView = viewHolder.binding
        val containerBtn = bindingView.containerView
        val action = bindingView.btnAction

        containerBtn.setOnClickListener { }

        // The label is rebuilt on every bind, so a recycled button never keeps the previous row's
        // text.
        action.text =  model.run { name+": 1-"+price }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing false leaves the row unattached; RecyclerView adds it to the parent itself.
        val layoutInflater = LayoutInflater.from(activity)
        val itemBinding = GamesRatesInfoBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: GamesRatesInfoBinding): RecyclerView.ViewHolder(binding.root)

    companion object{
        const val viewType = 0
    }


}
