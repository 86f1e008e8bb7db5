/*
 * Renders each HomeGameListModel as a market slot with its name, result number, a localized status
 * line and a play button styled by the market stage. Strings come from a context built once for
 * the app language, while colors and drawables come from the activity. The status label comes from
 * newStausText through GameStatusType, but the colors and the button come from the separate status
 * field, so the two can disagree. Taps on the play area and on the info icon go to two
 * JackpotSlotClickHandler objects whose arguments are passed in different orders.
 */
package com.bratelin.ui.adapter.home.jaskpot

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.getAppLanguage
import app.backcallback.setOnClick
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.papa888.R
import app.binding.JackpotGameSlotBinding2 as JackpotGameSlotBinding
import app.games.GameStatusType
import listeners.JackpotSlotCallback
import listeners.JackpotSlotClickHandler
import java.util.Locale

class JackpotGameSlotAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<HomeGameListModel>,
    val callBack: JackpotSlotCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    inner class ViewHolder(val binding: JackpotGameSlotBinding)
        : RecyclerView.ViewHolder(binding.root)
    /**
     * Built once, when the adapter is created, from getAppLanguage. Locale.setDefault also changes
     * the default locale for the whole process, not only for this adapter.
     */
    private val localizedContext: Context = run {
        val locale = Locale.forLanguageTag(getAppLanguage(activity))
        Locale.setDefault(locale)
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)
        activity.createConfigurationContext(config)
    }

    /**
     * Resolved once at construction and reused by every bind.
     */
    private val primaryColor = ContextCompat.getColor(activity, R.color.primary_color)
    private val disabledColor = ContextCompat.getColor(activity, R.color.game_info_disable)

    override fun getItemCount():Int{
        return adapterList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = JackpotGameSlotBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as ViewHolder
        val model = adapterList[position]
        val binding = holder.binding
        val playGame = binding.playGame
        val playGameText = binding.playGameText

        val startingText = localizedContext.getString(R.string.play)
        playGameText.text = startingText
        binding.gameName.text = model.name
        binding.gameNo.text = model.result
        val entity = model.status
        val status = model.newStausText
        // The model status and each literal are lowercased before they are compared, so a match
        // ignores case.
        val stageLogic = entity.orEmpty().lowercase()
        val closedForToday = "Closed for Today"
        val closedForTodayLogic = closedForToday.orEmpty().lowercase()
        val runningForOpen = "Running for open"
        val runningForOpenLogic = runningForOpen.orEmpty().lowercase()
        val runningForClose = "Running for close"
        val runningForCloseLogic = runningForClose.orEmpty().lowercase()
        val closedMarket = stageLogic == closedForTodayLogic
        // When this flag is true the button is drawn disabled, whatever the stage.
        val needTomorrow = model.isMarketOpenForYesterday
        val txtUpdate = GameStatusType.fromType(status)
        val updateStatus = localizedContext.getString(txtUpdate.status)

        binding.gameStatus.text = updateStatus
        binding.gameInfo.imageTintList = ColorStateList.valueOf(primaryColor)

        // Picks the info icon tint and the status text color. For example, status "RUNNING FOR
        // CLOSE" lowercases to running for close and gives a disabled tint with the running_game
        // text color. An unknown status falls to the last branch and uses primaryColor for both.
        val (iconTint, statusColor) = when {
            closedMarket -> disabledColor to primaryColor
            stageLogic == runningForOpenLogic -> {
                primaryColor to ContextCompat.getColor(activity, R.color.running_game)
            }
            stageLogic == runningForCloseLogic -> {
                disabledColor to ContextCompat.getColor(activity, R.color.running_game)
            }
            else -> primaryColor to primaryColor
        }

        // For example, status Running for open with isMarketOpenForYesterday false counts as
        // active and gets the enabled button. The same status with the flag set to true gets the
        // disabled button.
        val isActiveStage = !closedMarket && !needTomorrow

        if (isActiveStage) {
            // Among active rows, only running for open gets the enabled button. A stage that
            // matches neither literal gets the disabled button.
            when (stageLogic) {
                runningForOpenLogic -> playGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_enable)
                runningForCloseLogic -> playGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
                else -> playGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
            }
        } else {
            playGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
        }
        binding.gameStatus.setTextColor(statusColor)
        // This replaces the primary tint set just after the status text, so the final tint is
        // always iconTint.
        binding.gameInfo.imageTintList = ColorStateList.valueOf(iconTint)
        setOnClick(binding.providerGame, JackpotSlotClickHandler(model, this, position))
        setOnClick(binding.gameInfo, JackpotSlotClickHandler(this, model, position))
    }
}
