package dialogs

import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel

/** The host of the language sheet: told the full list once loaded and the languages chosen on submit. */
interface ChooseLanguageListener {
    fun onLanguagesLoaded(languages: ArrayList<ChooseLanguageModel>)
    fun onLanguagesChosen(languages: ArrayList<ChooseLanguageModel>)
}
