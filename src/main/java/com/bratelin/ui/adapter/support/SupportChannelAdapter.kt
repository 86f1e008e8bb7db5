/*
 * Shows a list of support channels as tappable rows. Each row gets its channel name and an
 * optional description, and its logo is chosen from the channel key. A tap passes the row position
 * and its model to the injected callback. The list is read directly by reference, so any change to
 * it only shows up after the owner notifies the adapter.
 */
package com.bratelin.ui.adapter.support

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import action.BinaryAction
import app.binding.SupportChannelBinding

import com.bratelin.model.support.SupportChannelModel
import com.papa888.R

import java.util.ArrayList

class SupportChannelAdapter(
    val activity: Activity,
    val adapterList: ArrayList<SupportChannelModel>,
    val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val holder = viewHolder as ViewHolder
        val data = adapterList[position]
        holder.binding.apply {
            supportChannel.text = data.name
            // Support Channel Desc
            if (data.description.isNullOrEmpty()) {
                // GONE rather than INVISIBLE, so a channel with a null or empty description takes
                // no vertical space.
                supportChannelDesc.visibility = View.GONE
            } else {
                supportChannelDesc.visibility = View.VISIBLE
                supportChannelDesc.text = data.description
                // A TextView only scrolls marquee-style while it is selected, so this lets a long
                // description scroll if the layout uses marquee ellipsizing.
                supportChannelDesc.isSelected = true
            }
            // Each bind replaces the recycled view's previous listener, so a tap always reports
            // this row's model.
            channel.setOnClickListener {
                callBack(position,data)
            }
            // Set Channel Logo
            val channelKey = data.key.lowercase()
            when(channelKey){
                "deposit" -> {
                    channelLogo.setImageResource(R.drawable.ic_support_topic_deposit)
                }
                "withdraw" -> {
                    channelLogo.setImageResource(R.drawable.ic_support_topic_withdraw)
                }
                "others" -> {
                    channelLogo.setImageResource(R.drawable.ic_support_topic_other)
                }
                else -> {
                    // An unknown key clears the image so that a recycled row does not keep the
                    // logo of the channel it showed before.
                    channelLogo.setImageDrawable(null)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SupportChannelBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    inner class ViewHolder(val binding: SupportChannelBinding) :
        RecyclerView.ViewHolder(binding.root)

}
