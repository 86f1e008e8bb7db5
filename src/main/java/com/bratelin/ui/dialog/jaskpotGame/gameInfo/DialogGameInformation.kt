/*
 * Shows one game's details in a bottom sheet: its name, status badge, today's date, and its bid
 * and result times. The caller passes the game as a JSON string plus a source code through
 * `newInstance`. `onCreateView` sets up the language context, reads the source, and makes the
 * sheet non-cancelable for code 2. `onViewCreated` then decodes the game and fills the views. Its
 * labels depend on the type: "game" shows both open and close sections, while "jackpot",
 * "starline" or any other type shows only the open one.
 */
package com.bratelin.ui.dialog.jaskpotGame.gameInfo

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.backcallback.getAppLanguage
import color.ColorUtils
import app.binding.DialogGameInformationBinding
import app.dateutil.DateUtils
import app.games.GameStatusType as ClosedStatusHolder
import logging.log as logD
import app.phone.TextHelper
import app.source.GameConstants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.bottomMenu.home.Setting
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import java.util.Locale

class DialogGameInformation : BaseBottomSheetDialogFragment() {

    companion object{
        /**
         * Both arguments are stored under the keys the lifecycle methods read back. `gameDataJson`
         * may be null, and is then decoded as an empty string.
         */
        fun newInstance(whereFrom : Int, gameDataJson : String?): DialogGameInformation {
            val dialog = DialogGameInformation()
            val args = Bundle()
            args.putString("KEY_ALL_GAME_DATA", gameDataJson)
            args.putInt("KEY_WHERE_FROM", whereFrom)
            dialog.arguments = args
            return dialog
        }
    }

    private var gameData: HomeGameListModel? = null
    private lateinit var binding: DialogGameInformationBinding
    private var dialog: BottomSheetDialog? = null
    private lateinit var localizedContext: Context
    private var setting: Setting? = null
    /**
     * Used when the arguments hold no `KEY_WHERE_FROM` entry.
     */
    private var source = GameConstants.FROM_PROVIDER

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.setOnShowListener {
            // Show the sheet fully expanded
            dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGameInformationBinding.inflate(inflater, container, false)

        val appliedLanguage = getAppLanguage(requireActivity())
        val locale = Locale.forLanguageTag(appliedLanguage)
        Locale.setDefault(locale)
        val config = Configuration(requireActivity().resources.configuration)
        config.setLocale(locale)
        localizedContext = requireActivity().createConfigurationContext(config)

        arguments?.let { bundle ->
            if (bundle.containsKey("KEY_WHERE_FROM")) {
                // A bundle holding a non-int value under this key would yield the default 0 here.
                val stringValue = bundle.getInt("KEY_WHERE_FROM", 0)
                source = GameConstants.fromCode(stringValue)
            }
        }

        // Source code 2 keeps the sheet open until one of its buttons is pressed
        if (source.code == 2) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvBtnOk.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arguments?.let { bundle ->
            if (bundle.containsKey("KEY_ALL_GAME_DATA")) {
                // With an empty string Gson returns null, so `gameData` stays null and none of the
                // game-specific views are filled.
                val gameDataJson = bundle.getString("KEY_ALL_GAME_DATA") ?: ""
                logD("tagProviderInfo", gameDataJson)
                val gson = Gson()

                gameData = gson.fromJson(gameDataJson, HomeGameListModel::class.java)
            }
        }

        var gameType =""
        var gameName =""
        // The current date-time string is read with the `yyyy-MM-dd HH:mm:ss` pattern, then
        // reformatted once as a weekday name and once as a date like "05 Mar 2024".
        val currentDate = DateUtils.currentDateTime()
        val currentDayName = DateUtils.formatDate(currentDate, "yyyy-MM-dd HH:mm:ss", "EEEE")
        val dueDate = DateUtils.formatDate(currentDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        binding.tvDayName.text = currentDayName
        binding.tvCurrentDate.text = dueDate
        // This is the default badge colour. A status matching none of the three checks below keeps
        // it, and it is the same colour the closed case sets.
        var color : Int = ColorUtils.getColor(requireActivity(), R.color.primary_color)
        gameData?.let { game ->
            gameName = game.getName() ?: ""
            val gameStatus = game.getStatus()
            gameType = game.getType() ?: ""


            // Both sides are lowercased, so the matches compare that output rather than the raw
            // status text.
            val normalizedStatus = gameStatus.orEmpty().lowercase()

            // For example, a raw status "Running For Open" becomes "running for open", so
            // `isRunningForOpen` is true and the badge turns to `running_game`.
            val isClosed = normalizedStatus == "Closed for Today".lowercase()
            val isRunningForOpen = normalizedStatus == "Running for open".lowercase()
            val isRunningForClose = normalizedStatus == "Running for close".lowercase()


            // For jackpot and starline games, the label comes from `getNewStausText`. The colour
            // checks above still use `getStatus`, so the label and the colour can come from
            // different fields.
            val status = if (gameType.equals("starline", ignoreCase = true) || gameType.equals(
                    "jackpot", ignoreCase = true)) {
                game.getNewStausText()
            } else {
                gameStatus
            }

            val statusInfo = ClosedStatusHolder.fromType(status)

            val statusText = localizedContext.getString(statusInfo.labelRes)

            binding.tvGameStatus.text = statusText

            when {
                isClosed -> {
                    logD("GameStatus", "isClosedToday")
                    color =  ColorUtils.getColor(requireActivity(), R.color.primary_color)
                }
                isRunningForOpen || isRunningForClose -> {
                    logD("GameStatus", gameStatus)
                    color = ColorUtils.getColor(requireActivity(), R.color.running_game)
                }
            }


            val colorStateList = ColorStateList.valueOf(color)
            binding.tvGameStatus.setBackgroundTintList(colorStateList)


            setting = game.getSetting()
        }

        // With type "starline" and name "Milan", the title becomes "STARLINE Milan" and the close
        // section is hidden. When no game was decoded, `gameType` is empty, so the section is
        // hidden and the title is a single space.
        if (!gameType.equals("game", ignoreCase = true)) {
            gameName = "${gameType.uppercase()} $gameName"
            binding.llCloseSection.visibility = View.GONE
        } else {
            binding.llCloseSection.visibility = View.VISIBLE
        }

        // The jackpot and starline branches set the same open-time labels and differ only in the
        // title. The close labels are set only in the last branch, since only that one keeps the
        // close section visible.
        if (gameType.equals("jackpot", ignoreCase = true)) {
            binding.tvTitleOpen.text = this.localizedContext.getString(R.string.game_jackpot)
            binding.tvLabelOpenTime.text = this.localizedContext.getString(R.string.jackpot_bid_result_time)
            binding.tvLabelOpenBidLastTime.text = this.localizedContext.getString(R.string.jackpot_bid_last_time)

        } else if (gameType.equals("starline", ignoreCase = true)) {
            binding.tvTitleOpen.text = this.localizedContext.getString(R.string.game_starline)
            binding.tvLabelOpenTime.text = this.localizedContext.getString(R.string.jackpot_bid_result_time)
            binding.tvLabelOpenBidLastTime.text = this.localizedContext.getString(R.string.jackpot_bid_last_time)
        } else {
            binding.tvTitleOpen.text = this.localizedContext.getString(R.string.info_open)
            binding.tvLabelOpenBidLastTime.text = this.localizedContext.getString(R.string.open_bid_last_time)
            binding.tvLabelOpenTime.text = this.localizedContext.getString(R.string.open_result_time)

            binding.tvTitleClose.text = this.localizedContext.getString(R.string.info_close)
            binding.tvLabelCloseBidLastTime.text = this.localizedContext.getString(R.string.close_bid_last_time)
            binding.tvLabelCloseResultTime.text = this.localizedContext.getString(R.string.close_result_time)
        }

        binding.tvGameName.text = gameName
        binding.tvBtnOk.text = this.localizedContext.getString(R.string.btn_ok)

        // `setting` is assigned only when a game was decoded; otherwise these four time views keep
        // their layout text. Each time is passed to `firstNonEmpty` together with "-".
        setting?.let { game ->

           val openLastBidTime = TextHelper.firstNonEmpty(game.getOBT(), "-")
           val openLastResultTime = TextHelper.firstNonEmpty(game.getOBRT(), "-")
           val closeLastBidTime = TextHelper.firstNonEmpty(game.getCBT(), "-")
           val closeLastResultTime = TextHelper.firstNonEmpty(game.getCBRT(), "-")

           binding.tvOpenResultTime.text = openLastResultTime
           binding.tvOpenLastTime.text = openLastBidTime
           binding.tvCloseResultTime.text = closeLastResultTime
           binding.tvCloseLastTime.text = closeLastBidTime

        }
    }


}
