/*
 * Fills StarLine slot rows from HomeGameListModel items: the name, the result, a status label, and
 * colours and a play-button background taken from the item's status string and its
 * isMarketOpenForYesterday flag. Strings are read through a context built at construction from the
 * app language, so labels follow that language rather than the activity's own configuration.
 * Building that context also replaces the JVM default locale. The primary and disabled colours are
 * resolved once at construction and reused on every bind. Taps on the row layout and on the info
 * icon each go to a GameClickAction that receives this adapter, the item and its position.
 */
package com.bratelin.ui.adapter.home.starLine

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import app.backcallback.getAppLanguage
import app.backcallback.setOnClick
import app.binding.RawStarLineGameSlotBinding
import color.ColorUtils
import app.games.GameStatusType
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.papa888.R
import ui.starline.GameClickAction
import ui.starline.SlotGameCallback
import java.util.Locale

class StarLineGameSlotAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<HomeGameListModel>,
    val callBack: SlotGameCallback
) :
    RecyclerView.Adapter<StarLineGameSlotAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        with(holder.binding) {
            // Here context is the adapter's localized property, not a view context, so the text
            // comes from the app-language resources.
            playGameText.text = context.getString(R.string.play)
            gameNameText.text = data.name
            gameNoText.text = data.result
            val status = data.status
            val slotGameType = data.newStausText
            // The status and the three literals are all lowercased, so the equality checks compare
            // like with like.
            val normalizedStatus = status.orEmpty().lowercase()
            val closedForToday = "Closed for Today".lowercase()
            val runningForOpen = "Running for open".lowercase()
            val runningForClose = "Running for close".lowercase()
            val isSuspendedGame = normalizedStatus == closedForToday
            val openGameAvailableForPlay = normalizedStatus == runningForOpen
            val closeGameAvailableForPlay = normalizedStatus == runningForClose
            val isMarketOpenForYesterday = data.isMarketOpenForYesterday

            // play section

            val gameType = GameStatusType.fromType(slotGameType)
            gameStatusText.text = context.getString(gameType.textRes)
            holder.binding.gameInfoIcon.imageTintList = ColorStateList.valueOf(primaryColor)
            var resultText: Int
            var gameInfoIcon: Int

            resultText = primaryColor
            gameInfoIcon = disableColor

            // Outcome by status: "Running for open" gives a running_game label and a primary icon
            // tint. "Running for close" gives a running_game label and a disabled tint. "Closed
            // for Today" keeps the primary label with a disabled tint. Any other or null status
            // gives primary for both.
            if (isSuspendedGame) {

            } else {
                if (openGameAvailableForPlay) {
                    gameInfoIcon = primaryColor
                    resultText = ColorUtils.getColor(activity, R.color.running_game)
                } else if (closeGameAvailableForPlay) {
                    resultText = ColorUtils.getColor(activity, R.color.running_game)
                } else {
                    gameInfoIcon = primaryColor
                }
            }

            // The yesterday flag only affects the background, so a "Running for open" item with
            // isMarketOpenForYesterday true still gets the disabled background.
            if (isSuspendedGame || isMarketOpenForYesterday) {
                holder.binding.playGameLayout.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
            } else if (openGameAvailableForPlay) {
                holder.binding.playGameLayout.setBackgroundResource(R.drawable.ic_btn_game_play_new_enable)
            } else if (closeGameAvailableForPlay) {
                holder.binding.playGameLayout.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
            } else {
                holder.binding.playGameLayout.setBackgroundResource(R.drawable.ic_btn_game_play_new_enable)
            }

            gameStatusText.setTextColor(resultText)
            holder.binding.gameInfoIcon.imageTintList = ColorStateList.valueOf(gameInfoIcon)

            holder.binding.providerGameLayout.setOnClick(GameClickAction(data, this@StarLineGameSlotAdapter, position))
            holder.binding.gameInfoIcon.setOnClick(GameClickAction(this@StarLineGameSlotAdapter, data, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RawStarLineGameSlotBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RawStarLineGameSlotBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Property initializers run in declaration order during construction, so this context and both
     * colours exist before RecyclerView can call onBindViewHolder.
     */
    private val context: Context = run {
        val langCode = activity.getAppLanguage()
        val locale = Locale.forLanguageTag(langCode)
        Locale.setDefault(locale)

        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)

        activity.createConfigurationContext(config)
    }
    private val primaryColor = ColorUtils.getColor(activity, R.color.primary_color)
    private val disableColor = ColorUtils.getColor(activity, R.color.game_info_disable)
}
