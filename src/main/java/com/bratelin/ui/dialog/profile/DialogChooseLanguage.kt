/*
 * A language sheet that works on a new list built from copy() of each given model. When that list
 * is empty, it requests the languages from the server and passes the response to
 * DialogChooseLanguageCallbacks with this dialog. refresh() re-ticks the chosen ids and rebinds
 * with a new adapter. refreshList() only re-evaluates the submit button, without rebinding. Submit
 * and close both go to LanguageClickListener, with indexes 0 and 1.
 */
package com.bratelin.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseLanguageDialogBinding
import app.money.ActivityHelper
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseLanguageAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import dialog.profile.callbacks.DialogChooseLanguageCallbacks
import dialog.profile.callbacks.ItemActionCallback
import dialog.profile.callbacks.LanguageClickListener
import dialogs.ChooseLanguageListener
import network.ApiClient

/**
 * Multi-select sheet of communication languages. The languages come from [languageList], or from
 * GET api/get-languages when that is empty; the ids in [selectedLanguages] start ticked.
 */
class DialogChooseLanguage(
    private val languageList: ArrayList<ChooseLanguageModel> = arrayListOf(),
    private val selectedLanguages: ArrayList<ChooseLanguageModel> = arrayListOf(),
    val callback: ChooseLanguageListener? = null
) : BaseBottomSheetDialogFragment() {

    lateinit var binding: ChooseLanguageDialogBinding
    var languages: ArrayList<ChooseLanguageModel> = arrayListOf()
    var adapter: ChooseLanguageAdapter? = null
    private val apiClient = ApiClient()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseLanguageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvChooseLanguage)
        binding.btnAction.setOnClickListener(LanguageClickListener(this, 0))
        binding.ivClose.setOnClickListener(LanguageClickListener(this, 1))
        // The list is rebuilt here each time the view is created.
        languages = ArrayList(languageList.map { it.copy() })
        if (languages.isEmpty()) {
            // The list stays unbound until the response handler fills it.
            apiClient.get(requireActivity(), "api/get-languages", DialogChooseLanguageCallbacks(this))
        } else {
            refresh()
        }
    }

    /** Ticks the languages already chosen, rebinds the list and updates the submit button. */
    fun refresh() {
        // Ticks are reset from the chosen ids on every call, so ticks made earlier are lost. For
        // example, chosen id 2 against languages 1, 2 and 3 ticks only language 2. A chosen id
        // missing from the list is ignored.
        val chosenIds = selectedLanguages.map { it.id }
        languages.forEach { it.isSelected = it.id in chosenIds }
        // A new adapter is created on every call and shares the languages list with this dialog.
        adapter = ChooseLanguageAdapter(requireActivity(), languages, ItemActionCallback(this, 0))
        binding.rvChooseLanguage.adapter = adapter
        // The empty-state view shows only when there are no languages at all.
        binding.incEmptyController.rootView.visibility = if (languages.isEmpty()) View.VISIBLE else View.GONE
        refreshList()
    }

    /** Submit is enabled only while at least one language is ticked. */
    fun refreshList() {
        val anySelected = languages.any { it.isSelected }
        binding.btnAction.isEnabled = anySelected
        // The background swaps together with the enabled flag, so a disabled button also looks
        // disabled.
        binding.btnAction.setBackgroundResource(if (anySelected) R.drawable.ic_button_bg else R.drawable.ic_disable_submit_button)
    }
}
