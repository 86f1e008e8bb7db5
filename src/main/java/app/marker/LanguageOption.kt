package app.marker

import androidx.annotation.StringRes
import com.papa888.R

/** The app languages offered in settings; [title] is the language's display name. */
enum class LanguageOption(@StringRes val title: Int) {
    LNG_ENGLISH(R.string.language_english),
    LNG_HINDI(R.string.language_hindi),
    LNG_KANNADA(R.string.language_kannada),
    LNG_TELUGU(R.string.language_telugu),
    LNG_MARATHI(R.string.language_marathi),
    LNG_GUJARATI(R.string.language_gujarati)
}
