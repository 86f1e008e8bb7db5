/*
 * A filter sheet that rebuilds three lists of choices each time its view is created and ticks the
 * ones named in the JSON arguments. It binds each list to an adapter whose taps go to
 * MyBidsFilterItemListener, with index 2 for the Open/Close list, 0 for the win-status list and 1
 * for the market list. Cancel and Apply share MyBidsFilterActionListener with indexes 0 and 1. The
 * lists and flags are public fields shared with those listeners, and updateApplyState keeps the
 * Cancel label in step with the ticks.
 */
package com.bratelin.ui.dialog.myBids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backcallback.getProviderGameList
import app.bids.filter.MyBidsFilterActionListener
import app.bids.filter.MyBidsFilterItemListener
import app.binding.FilterGameTypeBinding
import app.binding.MyBidHistoryFilterBinding
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.bottomMenu.myBids.filter.MyBidsHistoryFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.papa888.R
import ui.adapter.MyBidsFilterAdapter
import ui.adapter.MyBidsFilterPanelAdapter

/**
 * Filters the bid history by session (main market and Gali), by winning status and by market.
 * The arguments carry the filters already applied; Apply hands the choice to [listener]'s screen,
 * Cancel closes, or, once something is ticked, Reset clears every tick.
 */
class DialogMyBidHistoryFilter @JvmOverloads constructor(var listener: Any? = null) : BottomSheetDialogFragment() {

    lateinit var binding: MyBidHistoryFilterBinding
    /**
     * Holds the "Open" and "Close" entries.
     */
    var gameTypeFilters = ArrayList<MyBidsHistoryFilterModel>()
    /**
     * Despite its name, this holds the "Win", "Loss" and "Pending" entries.
     */
    var sessionFilters = ArrayList<MyBidsHistoryFilterModel>()
    /**
     * GameAdapter reads this list directly on every bind.
     */
    var providerFilters = ArrayList<HomeGameListModel>()
    var gameTypeAdapter: MyBidsFilterPanelAdapter? = null
    var sessionAdapter: MyBidsFilterAdapter? = null
    var providerAdapter: RecyclerView.Adapter<*>? = null
    /**
     * This is true while the Cancel button reads Reset.
     */
    var isReset = false
    /**
     * This is set true when the sheet opens with any filter already applied.
     */
    var refreshPending = false

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyBidHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        // Each of these is the list of gameType strings from the matching JSON argument, or empty
        // when the argument is missing.
        val chosenTypes = names(args.getString("FILTER_BY_GAME_TYPE_DATA"))
        val chosenStatus = names(args.getString("FILTER_BY_WINNING_STATUS_DATA"))
        // A missing argument parses "[]" and gives an empty list.
        val chosenGames: ArrayList<HomeGameListModel> =
            Gson().fromJson(args.getString("FILTER_BY_GAME_DATA") ?: "[]", object : TypeToken<ArrayList<HomeGameListModel>>() {}.type) ?: ArrayList()
        // A missing key reads 0, which hides the Open/Close section below.
        val menuId = args.getInt("FILTER_GAME_TYPE")

        // An entry starts ticked when its text was applied before. For example, applied ["Close"]
        // leaves Open unticked and Close ticked.
        gameTypeFilters = ArrayList(listOf("Open", "Close").map { MyBidsHistoryFilterModel(it, it in chosenTypes) })
        sessionFilters = ArrayList(listOf("Win", "Loss", "Pending").map { MyBidsHistoryFilterModel(it, it in chosenStatus) })
        // When PROVIDER_TYPE is absent, "game" selects the provider list.
        providerFilters = getProviderGameList(requireContext(), args.getString("PROVIDER_TYPE") ?: "game")
        // Markets match by id alone, so the applied list only needs the ids to carry the ticks
        // over.
        providerFilters.forEach { game -> game.isSelected = chosenGames.any { it.id == game.id } }
        refreshPending = chosenTypes.isNotEmpty() || chosenStatus.isNotEmpty() || chosenGames.isNotEmpty()

        // The Open/Close filter appears only for menu ids 1 and 7.
        binding.llGameTypeSection.visibility = if (menuId == 1 || menuId == 7) View.VISIBLE else View.GONE
        gameTypeAdapter = MyBidsFilterPanelAdapter(requireActivity(), gameTypeFilters, MyBidsFilterItemListener(this, 2))
        binding.gvByGameType.adapter = gameTypeAdapter
        sessionAdapter = MyBidsFilterAdapter(requireActivity(), sessionFilters, MyBidsFilterItemListener(this, 0))
        binding.gvByWinningStatus.adapter = sessionAdapter
        binding.rvByGame.layoutManager = LinearLayoutManager(requireActivity())
        providerAdapter = GameAdapter(MyBidsFilterItemListener(this, 1))
        binding.rvByGame.adapter = providerAdapter

        binding.btnCancel.setOnClickListener(MyBidsFilterActionListener(this, 0))
        binding.btnApply.setOnClickListener(MyBidsFilterActionListener(this, 1))
        // This sets the label from the ticks restored above. For example, opening with "Win"
        // applied shows Reset immediately.
        updateApplyState(false)
    }

    /** Any tick (or [force]) turns Cancel into Reset. */
    fun updateApplyState(force: Boolean) {
        // force makes the button read Reset even when nothing is ticked.
        isReset = force || gameTypeFilters.any { it.isSelected } || sessionFilters.any { it.isSelected } || providerFilters.any { it.isSelected }
        binding.btnCancel.text = getString(if (isReset) R.string.filter_reset else R.string.filter_cancel)
    }

    /**
     * A null json parses "[]", and a null Gson result falls back to an empty list. Only each
     * entry's gameType is kept.
     */
    private fun names(json: String?): List<String> =
        (Gson().fromJson<ArrayList<MyBidsHistoryFilterModel>>(json ?: "[]", object : TypeToken<ArrayList<MyBidsHistoryFilterModel>>() {}.type)
            ?: ArrayList()).map { it.gameType }

    /**
     * As an inner class, this adapter reads the dialog's current providerFilters and tick flags on
     * each bind.
     */
    inner class GameAdapter(private val onTick: (Any, Int) -> Unit) : RecyclerView.Adapter<GameAdapter.Holder>() {
        inner class Holder(val row: FilterGameTypeBinding) : RecyclerView.ViewHolder(row.rootView)

        override fun getItemCount(): Int = providerFilters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(FilterGameTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val game = providerFilters[position]
            // A market with no name shows a blank label.
            holder.row.incCheckBox.checkBoxText.text = game.name ?: ""
            holder.row.incCheckBox.checkBox.setImageResource(if (game.isSelected) R.drawable.ic_check_box_select else R.drawable.ic_check_box_default)
            // The position is read when the row is clicked, so it stays current after the list
            // changes. It is RecyclerView.NO_POSITION if the row is no longer bound.
            holder.row.incCheckBox.root.setOnClickListener { onTick(game, holder.bindingAdapterPosition) }
        }
    }
}
