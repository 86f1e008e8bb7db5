/*
 * Shows a bottom sheet with three fixed lock-frequency options and preselects the one whose id
 * matches the stored app frequency time. The adapter gets the same frequencies list. Its selection
 * callback re-checks the submit button and redraws the list. On submit, the sheet closes and
 * callBack receives a copy of the selected option, or null if none is selected.
 */
package com.bratelin.ui.dialog.manageSecurity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.backcallback.getAppFrequencyTime
import app.binding.DialogChooseFrequencyBinding
import app.money.ActivityHelper
import com.bratelin.model.home.sideMenu.manageSecurity.ManageSecurityModel
import com.bratelin.ui.adapter.home.sideMenu.ChooseAppFrequencyAdapter
import com.papa888.R

import callback.ActionCallback
import app.defaults.DefaultSelectionCallback

class DialogSelectFrequency(private val callBack: ActionCallback = DefaultSelectionCallback(1)) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogChooseFrequencyBinding
    private lateinit var adapter: ChooseAppFrequencyAdapter
    private val frequencies = ArrayList<ManageSecurityModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet as soon as it is shown, so every option is visible without dragging.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChooseFrequencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.frequencyList)

        // Adding only 3 options with static names
        frequencies.add(ManageSecurityModel(1, "Immediately", false))
        frequencies.add(ManageSecurityModel(2, "After 3 minutes", false))
        frequencies.add(ManageSecurityModel(3, "After 10 minutes", false))

        // The stored value is compared with the option ids 1 to 3. A stored 2, for example,
        // selects only "After 3 minutes". A value matching no id leaves nothing selected and the
        // submit button disabled.
        val frequencyTime = getAppFrequencyTime(requireActivity())

        frequencies.indices.forEach { index ->
            frequencies[index].isSelected = frequencies[index].id == frequencyTime
        }

        updateSubmitButton()

        // The lambda refers to adapter, which has been assigned before any selection can call it.
        adapter = ChooseAppFrequencyAdapter(requireActivity(), frequencies, { model, position ->
            updateSubmitButton()
            adapter.notifyDataSetChanged()
        })

        binding.frequencyList.adapter = adapter

        binding.actionButton.setOnClickListener {
            // The dialog is dismissed before callBack runs. The result is a new model with
            // isSelected true, so the list entry itself is not passed out.
            dismiss()
            val selectedItem = frequencies.firstOrNull { it.isSelected }
            callBack.invoke(
                if (selectedItem != null) ManageSecurityModel(selectedItem.id, selectedItem.name, true) else null
            )
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun updateSubmitButton() {
        val isAnySelected = frequencies.any { it.isSelected }
        binding.actionButton.isEnabled = isAnySelected
        // The background changes along with isEnabled, so the disabled state is also visible.
        binding.actionButton.setBackgroundResource(if (isAnySelected) R.drawable.ic_button_bg else R.drawable.ic_disable_submit_button)
    }
}
