/*
 * Binds each HomeGameListModel to a market row: onCreateViewHolder inflates HomeGameListBinding,
 * then onBindViewHolder fills the row for its position and wires its clicks. A single playable
 * flag is worked out on each bind and drives both the status colour and the play-button
 * background. Taps go to HomeGameClickListener objects built from this adapter and the row's
 * model. The list is only read by position here.
 */
package com.bratelin.ui.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.setOnClick
import app.binding.HomeGameListBinding
import app.callback3.DeviceChecks
import app.home.click.HomeGameClickListener
import color.ColorUtils
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.papa888.R

/**
 * Main-market rows: name, result, status, bid times and the play button. A tap on the row or on
 * play opens the market (or its information when closed); the info icon always shows information.
 */
class HomeGameListAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<HomeGameListModel>,
    val callBack: Any,
) : RecyclerView.Adapter<HomeGameListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        with(holder.binding) {
            tvGameName.text = data.name
            // A null result shows a fixed placeholder text instead of an empty field.
            tvGameResult.text = data.result ?: "***-**-***"
            tvGameStatus.text = data.status
            tvPlayGame.text = activity.getString(R.string.play)
            val setting = data.setting
            // A null setting gives empty open and close times, and the next step hides their
            // labels as well.
            tvOpenTime.text = setting?.getOBT().orEmpty()
            tvCloseTime.text = setting?.getCBT().orEmpty()
            // One visibility value for both labels keeps them in step: both show only when setting
            // exists.
            val timesShown = if (setting == null) View.GONE else View.VISIBLE
            tvOpenBids.visibility = timesShown
            tvCloseBids.visibility = timesShown
            // The yesterday flag overrides the status, so a market whose status reads open but is
            // flagged for yesterday still gets the disabled colour and button.
            val playable = DeviceChecks.isMarketOpen(data.status) && !data.isMarketOpenForYesterday
            tvGameStatus.setTextColor(
                ColorUtils.getColor(activity, if (playable) R.color.running_game else R.color.game_info_disable)
            )
            llPlayGame.setBackgroundResource(
                if (playable) R.drawable.ic_btn_game_play_new_enable else R.drawable.ic_btn_game_play_new_disable
            )
            ivGameInfo.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(activity, R.color.primary_color))
            // One listener object, built with 0, serves both the row and the play button, so both
            // taps act alike; the info icon gets its own listener, with the arguments in the other
            // order and 1.
            val open = HomeGameClickListener(data, this@HomeGameListAdapter, 0)
            llProviderGame.setOnClick(open)
            llPlayGame.setOnClick(open)
            ivGameInfo.setOnClick(HomeGameClickListener(this@HomeGameListAdapter, data, 1))
        }
    }

    /**
     * Passing parent with attach false gives the row its layout params, and RecyclerView adds the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(HomeGameListBinding.inflate(LayoutInflater.from(activity), parent, false))

    inner class ViewHolder(val binding: HomeGameListBinding) : RecyclerView.ViewHolder(binding.root)
}
