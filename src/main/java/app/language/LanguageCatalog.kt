/*
 * Supplies the language choices as a new list on each call. Changing one returned list leaves
 * later calls unaffected.
 */
package app.language

import app.marker.LanguageOption
import com.bratelin.model.home.sideMenu.setting.SettingLanguageModel
import java.util.ArrayList

class LanguageCatalog {

    companion object {
        /**
         * Six entries, English first, each pairing a LanguageOption with its ISO 639-1 code and
         * starting with the false flag.
         */
        fun defaultLanguages(): ArrayList<SettingLanguageModel> =
            arrayListOf(
                SettingLanguageModel(LanguageOption.LNG_ENGLISH, "en", false),
                SettingLanguageModel(LanguageOption.LNG_HINDI, "hi", false),
                SettingLanguageModel(LanguageOption.LNG_KANNADA, "kn", false),
                SettingLanguageModel(LanguageOption.LNG_TELUGU, "te", false),
                SettingLanguageModel(LanguageOption.LNG_MARATHI, "mr", false),
                SettingLanguageModel(LanguageOption.LNG_GUJARATI, "gu", false),
            )
    }
}
