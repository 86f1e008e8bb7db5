/*
 * Bottom sheet that lists pana numbers grouped by digit for the Single, Double or Triple Pana game
 * named by gameName. onViewCreated builds the groups from BidRatesRegistry.panaMap and marks the
 * entry equal to panaSelectedNo as selected. It then hands the groups to
 * SingleDoubleTriplePanaTitleAdapter and scrolls to the group holding the selection. Search text
 * typed into PanaInputController is routed to the adapter's filter. A tap reported by the adapter
 * is forwarded to the caller's callback together with this dialog.
 */
package com.bratelin.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogGameSingleDoubleTriplePanaBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.bratelin.model.home.sugGame.SingleDoubleTripleGroupModel
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.bratelin.ui.adapter.home.jaskpot.panaGroup.SingleDoubleTriplePanaTitleAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.dateutil.DateUtils
import app.solnoza.BidRatesRegistry
import app.solnoza.doublePanas
import app.solnoza.singlePanas
import app.solnoza.triplePanas
import logging.log as logIt
import app.form.PanaInputController
import app.money.ActivityHelper as AppUtils
import app.phone.TextHelper

class DialogSingleDoubleTriplePana(
    private val gameName: String = "",
    private val panaSelectedNo: String = "",
    private val callback: ((DialogSingleDoubleTriplePana, Boolean, String) -> Unit)? = null
) : BaseBottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    lateinit var binding: DialogGameSingleDoubleTriplePanaBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogGameSingleDoubleTriplePanaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wraps the base dialog so the sheet opens fully expanded rather than half-collapsed. The cast
     * requires the base class to return a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet view is looked up by Material's id and may be absent, in which case the
            // default state is kept.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Rebuilt on every onViewCreated and shared with the adapter, so selection flags set here are
     * what the adapter renders.
     */
    private var groups = ArrayList<SingleDoubleTripleGroupModel>()

    val searchHelper = PanaInputController()

    lateinit var titleAdapter: SingleDoubleTriplePanaTitleAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.setLinearLayoutManager(requireActivity(), binding.rvSpDpTp)

        val gameNameLowercase = gameName.lowercase()
        binding.tvGameName.text = gameName
        // The lambda reads titleAdapter only when a query arrives, which is why the adapter can be
        // assigned further down.
        searchHelper.initSearch(requireActivity(), binding.incSearch) { query ->
            titleAdapter.filter.filter(query)
        }
        // Uses the lowercased name, so "Single Pana" yields the hint "Search single pana.".
        searchHelper.setHint("Search $gameNameLowercase.")
        // Converts the current timestamp from its full date-time pattern to a day, short month,
        // year label.
        binding.tvCurrentDate.text = DateUtils.formatDate(
            DateUtils.currentDateTime(),
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM, yyyy"
        )
        groups = ArrayList()
        // Each branch turns every panaMap entry into one group titled by the entry key's string
        // form, with every pana number initially unselected. The branches differ only in which
        // list is taken. Any other game name produces an empty list, and the sheet then shows no
        // rows.
        groups.addAll(
            when {
                "Single Pana".equals(gameNameLowercase, ignoreCase = true) -> {
                    BidRatesRegistry.panaMap.map { (digit, pana) ->
                        SingleDoubleTripleGroupModel(
                            digit.toString(),
                            pana.singlePanas.mapTo(ArrayList()) { SingleDoubleTriplePanaModel(it, false) }
                        )
                    }
                }

                "Double Pana".equals(gameNameLowercase, ignoreCase = true) -> {

                    BidRatesRegistry.panaMap.map { (digit, pana) ->
                        SingleDoubleTripleGroupModel(
                            digit.toString(),
                            pana.doublePanas.mapTo(ArrayList()) { SingleDoubleTriplePanaModel(it, false) }
                        )
                    }
                }

                "Triple Pana".equals(gameNameLowercase, ignoreCase = true) -> {
                    BidRatesRegistry.panaMap.map { (digit, pana) ->
                        SingleDoubleTripleGroupModel(
                            digit.toString(),
                            pana.triplePanas.mapTo(ArrayList()) { SingleDoubleTriplePanaModel(it, false) }
                        )
                    }
                }

                else -> {
                    ArrayList()
                }
            }
        )

        if (groups.isNotEmpty()) {
            val panaSelectedNo = TextHelper.firstNonEmpty(panaSelectedNo, "")

            // The match is checked group by group, so a number present in several groups is marked
            // in each one, but only its first occurrence within a group.
            groups.forEach { gr ->
                gr.spDpTpArray.find { obj ->
                    obj.panaNo == panaSelectedNo
                }?.apply {
                    isSelected = true
                }
            }
        }

        logIt("tagSpDpTp", Gson().toJson(groups))

        // The adapter's three callback arguments are ignored. The caller always receives this
        // dialog, true and an empty string.
        titleAdapter =
            SingleDoubleTriplePanaTitleAdapter(
                requireActivity(),
                groups,
            ) { _, _, _ ->
                callback?.invoke(this@DialogSingleDoubleTriplePana, true, "")
            }

        binding.rvSpDpTp.adapter = titleAdapter

        // Scrolls to the index of each group that has a selected child. When several groups
        // qualify, the later scroll call overrides the earlier one, so the last such group wins.
        groups.forEachIndexed { index, parentObj ->
            parentObj.spDpTpArray.forEachIndexed { _, childObj ->
                if (childObj.isSelected) {
                    binding.rvSpDpTp.scrollToPosition(index)
                }
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
