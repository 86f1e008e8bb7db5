/*
 * A rules sheet that lists the cb_rules string array and tracks a local "don't show again" toggle,
 * which the OK button hands to the callback. The toggle and its checkbox image change together,
 * and nothing else reads the toggle.
 */
package com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GameCdPlayRulesDialogBinding
import app.money.ActivityHelper
import callback.ActionCallback
import com.bratelin.ui.adapter.cbRules.CbGameRulesAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R

/**
 * The cricket bazaar rules shown before play. OK answers [callback] with whether "don't show
 * again" is ticked; the close icon only dismisses.
 */
class DialogGameCbRules(private val callback: ActionCallback? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: GameCdPlayRulesDialogBinding
    /**
     * This is a plain field, so it starts unticked whenever a new instance is created.
     */
    private var doNotShowAgain = false

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GameCdPlayRulesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvCbRules)
        // The resource array is copied into the ArrayList the adapter takes.
        binding.rvCbRules.adapter = CbGameRulesAdapter(requireActivity(), ArrayList(resources.getStringArray(R.array.cb_rules).toList()))
        binding.llDoNotShow.setOnClickListener {
            doNotShowAgain = !doNotShowAgain
            // The image is the only visible sign of the toggle, so it must be swapped on every
            // click.
            binding.cbDoNotShow.setImageResource(if (doNotShowAgain) R.drawable.ic_check_box_select else R.drawable.ic_check_box_default)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        // With no callback, OK only dismisses and the tick is dropped.
        binding.tvBtnOk.setOnClickListener { callback?.invoke(doNotShowAgain) ?: dismiss() }
    }
}
