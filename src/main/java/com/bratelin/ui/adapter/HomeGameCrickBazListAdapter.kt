/*
 * Binds each HomeGameListModel to a cricket bazaar row. The match name is split into two team
 * labels, a null result gets a placeholder, and one playable flag drives the live badge, the
 * status colour and the play button background. The row area and the play button share one click
 * listener; the info icon gets its own.
 */
package com.bratelin.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.setOnClick
import app.binding.RawHomeGameCbListBinding
import app.callback3.DeviceChecks
import app.games.GameStatusType
import app.home.click.CricketBazaarClickListener
import color.ColorUtils
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.papa888.R

/**
 * Cricket bazaar rows: the two teams of the match ("A vs B"), status, result and bid times. A tap
 * plays (after the rules) or shows information; the info icon always shows information.
 */
class HomeGameCrickBazListAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<HomeGameListModel>,
    val callBack: Any,
) : RecyclerView.Adapter<HomeGameCrickBazListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        with(holder.binding) {
            // Example: "India vs Australia" and "INDIA VS AUSTRALIA" both give two teams, since
            // case is ignored. A name without " vs " goes wholly to team A with B blank, a null
            // name leaves both blank, and any third part is ignored.
            val teams = data.name.orEmpty().split(" vs ", ignoreCase = true)
            teamANameText.text = teams.first()
            teamBNameText.text = teams.getOrElse(1) { "" }
            gameResultText.text = data.result ?: "***-**-***"
            gameStatusText.text = activity.getString(GameStatusType.fromType(data.status).textRes)
            playGameText.text = activity.getString(R.string.play)
            // Open and close bid times come from the row's setting; a null setting leaves both
            // blank.
            openTimeText.text = data.setting?.getOBT().orEmpty()
            closeTimeText.text = data.setting?.getCBT().orEmpty()
            // A row counts as playable only when the status marks the market open and it is not
            // flagged as yesterday's market.
            val playable = DeviceChecks.isMarketOpen(data.status) && !data.isMarketOpenForYesterday
            matchLiveLayout.visibility = if (playable) View.VISIBLE else View.GONE
            gameStatusText.setTextColor(ColorUtils.getColor(activity, if (playable) R.color.running_game else R.color.primary_color))
            playGameLayout.setBackgroundResource(
                if (playable) R.drawable.ic_btn_game_play_new_enable else R.drawable.ic_btn_game_play_new_disable
            )
            // One instance serves both the row area and the play button, so the two taps act the
            // same; the info icon's listener takes its arguments in the other order with flag 1.
            val open = CricketBazaarClickListener(data, this@HomeGameCrickBazListAdapter, 0)
            providerGameLayout.setOnClick(open)
            playGameLayout.setOnClick(open)
            gameInfoIcon.setOnClick(CricketBazaarClickListener(this@HomeGameCrickBazListAdapter, data, 1))
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RawHomeGameCbListBinding.inflate(LayoutInflater.from(activity), parent, false))

    inner class ViewHolder(val binding: RawHomeGameCbListBinding) : RecyclerView.ViewHolder(binding.root)
}
