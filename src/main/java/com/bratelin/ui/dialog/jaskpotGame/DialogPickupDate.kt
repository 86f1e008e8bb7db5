/*
 * Shows a bottom sheet that lists pickup dates for a named game, together with today's date. Each
 * row comes from the given model list through PickupDateAdapter. When a row is chosen, the
 * adapter's value goes to the callback unchanged. The sheet stays open after a choice and is
 * dismissed only from the close icon.
 */
package com.bratelin.ui.dialog.jaskpotGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import app.binding.GamePickupDateDialogBinding
import app.dateutil.DateUtils
import app.money.ActivityHelper
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.ui.adapter.home.jaskpot.subGame.PickupDateAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

class DialogPickupDate(
    private val gameName: String = "",
    private val pickupDateModel: ArrayList<PickupDateModel> = arrayListOf(),
    private val callback: ActionCallback? = null
) : BaseBottomSheetDialogFragment() {
    companion object {
        const val defaultValue = 0
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    private lateinit var binding: GamePickupDateDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GamePickupDateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView needs this layout manager to lay out the rows the adapter below
        // provides.
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvPickupDate)
        binding.tvGameName.text = gameName
        binding.tvCurrentDate.text =
            DateUtils.formatDate(DateUtils.currentDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        // The value chosen in the adapter goes straight to the callback, which is skipped when
        // none was given.
        binding.rvPickupDate.adapter =
            PickupDateAdapter(requireActivity(), pickupDateModel) { value ->
                callback?.invoke(value)
            }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
