/*
 * Collects a five-level support rating in a bottom sheet and lets exactly one level be picked. The
 * list is rebuilt each time the view is created. Each tap marks only the tapped model as selected,
 * redraws the list, and enables the submit button. A launch argument can set isChatClosed in
 * onCreate. The submit and close buttons and the sheet's show handling are delegated to listener
 * objects that receive this fragment.
 */
package com.bratelin.ui.dialog.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ThanksForSupportDialogBinding
import app.dialog.thanks.ThanksButtonClickListener
import app.dialog.thanks.ThanksSheetShowListener
import app.dialog.thanks.ThanksSubmitListener
import app.money.ActivityHelper
import app.upload.SupportLevel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.home.bottomMenu.support.ThankForSupportModel
import com.bratelin.ui.adapter.home.bottomMenu.support.ThanksForSupportAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import network.ApiClient

class DialogThanksForSupport : BaseBottomSheetDialogFragment(){

    /**
     * Set by the owner of the sheet before showing it; this class only stores it.
     */
    var submitListener:ThanksSubmitListener? = null
    var isChatClosed:Boolean = false

    init {
        ApiClient()
    }

    companion object{

    }

    /** A listener that only takes the rating (as text) and leaves dismissing to the sheet's owner. */
    interface SubmitRatingListener : ThanksSubmitListener {
        fun onSubmit(message: String?)
        /**
         * Reduces the chosen model to its level's value as a string, so the implementer never sees
         * the model or its icon.
         */
        override fun sendFeedback(thankForSupportModel: ThankForSupportModel) = onSubmit(thankForSupportModel.thanksForSupportType.value.toString())
        /**
         * Dismissing is left empty here, so the owner must close the sheet itself.
         */
        override fun dismissAndFinish() = Unit
    }


    private lateinit var binding:ThanksForSupportDialogBinding
    private lateinit var adapter: ThanksForSupportAdapter
    /**
     * Public and replaced with a new list in onViewCreated, so any reference held from before a
     * view recreation goes stale.
     */
    var items: ArrayList<ThankForSupportModel> = ArrayList()

    /**
     * Counts the selected models and sets both the enabled state and the background from that
     * count, for example 0 selected gives a disabled button with the disabled background. It reads
     * binding, so it must run only after onCreateView.
     */
    private fun updateSubmitButton(){
        val selectedCount =  items.filter { it.isSelected }.size
        binding.actionButton.isEnabled = selectedCount > 0
        if (selectedCount > 0){
            binding.actionButton.setBackgroundResource(R.drawable.ic_button_bg)
        }else{
            binding.actionButton.setBackgroundResource(R.drawable.ic_disable_submit_button)
        }

    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is read only when present, so without it isChatClosed keeps its false default.
        arguments?.let { args ->
            if (args.containsKey("KEY_IS_CHAT_CLOSED")) {
                isChatClosed = args.getBoolean("KEY_IS_CHAT_CLOSED")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener gets both the fragment and its dialog.
        dialog.setOnShowListener(ThanksSheetShowListener(this, bottomSheetDialog = dialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ThanksForSupportDialogBinding.inflate(inflater,parent,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        ActivityHelper.setLinearLayoutManager(context, binding.thanksList)

        // A new list each time drops any selection made before the view was recreated.
        items = ArrayList()
        items.add(ThankForSupportModel(SupportLevel.SUPPORT_VERY_POOR, R.drawable.ic_cs_very_poor))
        items.add(ThankForSupportModel(SupportLevel.SUPPORT_POOR, R.drawable.ic_cs_poor))
        items.add(ThankForSupportModel(SupportLevel.SUPPORT_AVERAGE, R.drawable.ic_cs_average))
        items.add(ThankForSupportModel(SupportLevel.SUPPORT_SATISFIED, R.drawable.ic_cs_satisfied))
        items.add(ThankForSupportModel(SupportLevel.SUPPORT_HAPPY, R.drawable.ic_cs_happy))

        // Run before any tap so the button state matches the fresh list.
        updateSubmitButton()
        // The identity check selects exactly the tapped model and clears the rest. For example,
        // tapping SUPPORT_AVERAGE leaves a count of 1 and enables submit. The whole list is
        // redrawn because the previously selected row changes too. The lambda can use adapter
        // because clicks happen only after the assignment.
        adapter = ThanksForSupportAdapter(context, items) { model, _ -> items.forEach { it.isSelected = it === model }; adapter.notifyDataSetChanged(); updateSubmitButton() }
        binding.thanksList.adapter = adapter

        binding.actionButton.setOnClickListener(
            ThanksButtonClickListener(
                this, 0)
        )
        binding.closeIcon.setOnClickListener(
            ThanksButtonClickListener(
                this, 1)
        )
    }
}
