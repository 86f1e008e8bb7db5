/*
 * Lets the user choose the language for how-to-play content from a list in a bottom sheet. The
 * current language code arrives in the arguments under "dialog_how_to_play". The catalog's default
 * languages are copied into a list, every selection flag is cleared, and the first entry matching
 * that code is marked. Tapping an entry asks the hosting HowToPlayActivity to load content for the
 * chosen code, passing along the callback field, and then closes the sheet. To reach loadContent,
 * callback must be assigned before the user picks.
 */
package com.bratelin.ui.dialog.howToPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.model.home.sideMenu.setting.SettingLanguageModel
import com.bratelin.ui.adapter.home.sideMenu.setting.LanguagesSettingAdapter
import com.papa888.R

import strings.StringUtils

import app.language.LanguageCatalog
import app.howtoplay.HowToPlayApiCallback
import app.binding.HowToPlayLanguageDialogBinding
import app.money.ActivityHelper
import com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity

class DialogHowToPlayLanguage : BottomSheetDialogFragment() {

    private lateinit var binding: HowToPlayLanguageDialogBinding

    /**
     * May stay null. It is handed to loadContent unchanged.
     */
    var callback: HowToPlayApiCallback? = null
    private var selectedLanguageCode = ""

    var languages: ArrayList<SettingLanguageModel> = ArrayList()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HowToPlayLanguageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvLanguageList)

        arguments?.let {
            // When the key is absent, the code is the empty string.
            selectedLanguageCode = it.getString("dialog_how_to_play", "")
        }


        languages = ArrayList()
        languages.addAll(LanguageCatalog.defaultLanguages())
        // Clearing every flag first leaves at most one entry marked, namely the one found below.
        for (settingLanguageModel in languages) {
            settingLanguageModel.isLanguageSelect = false
        }
        var siteLanguage: SettingLanguageModel? =
            languages.firstOrNull { StringUtils.isSame(it.languageCode, selectedLanguageCode) }


        siteLanguage?.isLanguageSelect=true

        // The adapter's callback gives a generic model and a second value that is ignored here.
        // The cast throws if the adapter ever passes some other type.
        val mainHomeAdapter = LanguagesSettingAdapter(
            activity = requireActivity(),
            adapterList = languages,
            callBack = { model, _ -> pick(model as SettingLanguageModel) }
        )
        binding.rvLanguageList.adapter = mainHomeAdapter

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

    }

    /** The chosen language reloads the how-to-play steps through [callback]. */
    private fun pick(model: SettingLanguageModel) {
        (activity as? HowToPlayActivity)?.loadContent(model.languageCode, callback)
        // If the host is not a HowToPlayActivity, the as? cast yields null and nothing loads, but
        // the sheet still closes.
        dismissAllowingStateLoss()
    }
}
