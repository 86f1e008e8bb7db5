/*
 * Shows a bottom sheet listing every digit from GameDigits.digits, with the digits already in
 * selectedDigit pre-marked. onViewCreated builds a fresh GameSpDpTpDigitModel for each digit into
 * gameSpDpTpDigitModel and hands that list to GameSpDpTpDigitAdapter. The adapter's click lambda
 * calls toggleDigit, which flips that model's isSelected in place and redraws only that row. The
 * done and close buttons are wired to DigitDialogClickListener with 1 and 0.
 */
package com.bratelin.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import clicks.DigitDialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.home.sugGame.GameSpDpTpDigitModel
import com.bratelin.ui.adapter.home.jaskpot.GameSpDpTpDigitAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.binding.DialogGameSpDpTpDigitBinding
import app.dateutil.DateUtils
import gamedata.GameDigits
import app.money.ActivityHelper
import listener.DialogShowListener

class DialogGameSpDpTpDigit(
    val gameName: String = "",
    val selectedDigit: ArrayList<GameSpDpTpDigitModel> = arrayListOf(),
    val callback: ActionCallback? = null,
) : BaseBottomSheetDialogFragment() {
    /**
     * Rebuilt from scratch on each onViewCreated, and its models are new objects, so toggling
     * never changes the entries of selectedDigit.
     */
    var gameSpDpTpDigitModel: ArrayList<GameSpDpTpDigitModel> = arrayListOf()
    var gsDpTpDigitAdapter: GameSpDpTpDigitAdapter? = null

    lateinit var binding: DialogGameSpDpTpDigitBinding

    companion object

    /** A tapped digit switches between chosen and not chosen. */
    fun toggleDigit(model: GameSpDpTpDigitModel, position: Int) {
        // Mutates the same model instance the adapter holds, so notifying the single position is
        // enough to redraw it.
        model.isSelected = !model.isSelected
        gsDpTpDigitAdapter?.notifyItemChanged(position)
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dial = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dial.setOnShowListener(DialogShowListener(2))
        return dial
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogGameSpDpTpDigitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setGridLayoutManager(requireActivity(), binding.digitList, 2)
        binding.gameName.text = gameName
        // Reads the current date-time in the pattern yyyy-MM-dd HH:mm:ss and rewrites it as day,
        // short month name, comma, year.
        val currentDate = DateUtils.formatDate(
            DateUtils.currentDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"
        )
        binding.currentDate.text = currentDate
        gameSpDpTpDigitModel = arrayListOf()
        var finalList: ArrayList<GameSpDpTpDigitModel> = arrayListOf()
        val digitList = arrayListOf<String>()
        digitList.addAll(GameDigits.digits)
        if (digitList.isNotEmpty()) {
            for (data in digitList) {
                // A digit starts selected when any passed model has an equal panaNo. An empty
                // selectedDigit leaves all digits unselected, and each digit scans the whole
                // selection list.
                val checkCondition = selectedDigit.any {
                    data == it.panaNo
                }
                val itemModel = GameSpDpTpDigitModel(data, checkCondition)
                gameSpDpTpDigitModel.add(itemModel)
            }
        }
        gsDpTpDigitAdapter = GameSpDpTpDigitAdapter(
            requireActivity(), gameSpDpTpDigitModel, { model, position -> toggleDigit(model as GameSpDpTpDigitModel, position as Int) }
        )
        binding.digitList.adapter = gsDpTpDigitAdapter
        binding.doneButton.setOnClickListener(DigitDialogClickListener(this, 1))
        binding.closeIcon.setOnClickListener(DigitDialogClickListener(this, 0))
    }
}
