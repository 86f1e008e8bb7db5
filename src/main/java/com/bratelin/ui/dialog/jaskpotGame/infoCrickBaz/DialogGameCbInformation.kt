/*
 * A match information sheet built through newInstance, which stores the game JSON and an origin
 * code in the arguments. onCreateView decides cancelability from the code. onViewCreated fills
 * today's date, splits the team names out of the game name, sets the status text, and copies the
 * four bid and result times from the game's setting.
 */
package com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GameCdInformationDialogBinding
import app.games.GameStatusType
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.papa888.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Information sheet of a cricket bazaar match: teams ("A vs B"), today's day and date, status and
 * bid times. KEY_WHERE_FROM 2 ("closed for today") can only be left through its buttons.
 */
class DialogGameCbInformation : BottomSheetDialogFragment() {

    private lateinit var binding: GameCdInformationDialogBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GameCdInformationDialogBinding.inflate(inflater, container, false)
        // The sheet is non-cancelable only when the code is exactly 2. A missing key defaults to
        // 1, and missing arguments compare null with 2, so both stay cancelable.
        isCancelable = arguments?.getInt("KEY_WHERE_FROM", 1) != 2
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val now = Date()
        // These show the device's current day in its locale, not a date taken from the game.
        binding.dayNameText.text = SimpleDateFormat("EEEE", Locale.getDefault()).format(now)
        binding.currentDateText.text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now)
        // A missing string becomes "", which Gson turns into null. The team, status and time
        // fields then keep their layout defaults.
        val game = Gson().fromJson(arguments?.getString("KEY_ALL_GAME_DATA").orEmpty(), HomeGameListModel::class.java)
        if (game != null) {
            // The separator needs the surrounding spaces and ignores case. "India VS Australia"
            // gives ["India", "Australia"], while a name with no separator leaves team B blank.
            val teams = game.name.orEmpty().split(" vs ", ignoreCase = true)
            binding.teamANameText.text = teams.first()
            binding.teamBNameText.text = teams.getOrElse(1) { "" }
            binding.gameStatusText.text = getString(GameStatusType.fromType(game.status).textRes)
            // A null setting leaves all four time fields unchanged.
            game.setting?.let {
                binding.openLastTimeText.text = it.getOBT()
                binding.openResultTimeText.text = it.getOBRT()
                binding.closeLastTimeText.text = it.getCBT()
                binding.closeResultTimeText.text = it.getCBRT()
            }
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * This lets Java callers reach newInstance directly on the class.
         */
        @JvmStatic
        fun newInstance(whereFrom: Int, gameDataJson: String?): DialogGameCbInformation =
            DialogGameCbInformation().apply {
                // The data goes in the arguments bundle, which the framework keeps when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString("KEY_ALL_GAME_DATA", gameDataJson)
                    putInt("KEY_WHERE_FROM", whereFrom)
                }
            }
    }
}
