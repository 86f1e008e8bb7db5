package dialog.profile.callbacks

import android.view.View
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.ui.dialog.profile.DialogChooseLanguage
import app.profile.callbacks.LanguageFetchCallback

class LanguageClickListener(
    val dialog: DialogChooseLanguage,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> { // Submit language selection
                val languages = dialog.languages

                // Filter selected languages
                val selectedLanguages = arrayListOf<ChooseLanguageModel>().apply {
                    languages.forEach { if (it.isSelected) add(it) }
                }

                // With nothing selected, submit does nothing and the dialog stays open.
                if (selectedLanguages.isNotEmpty()) {
                    // Throws ClassCastException unless the dialog was opened with a
                    // LanguageFetchCallback.
                    val callback = dialog.callback as LanguageFetchCallback
                    // The activity's selection is replaced, not merged. The dialog is then
                    // dismissed through the activity's own reference, and the label and profile
                    // are refreshed.
                    callback.activity.selectedLanguages = arrayListOf()
                    callback.activity.selectedLanguages.addAll(selectedLanguages)
                    callback.activity.languageDialog?.dismissAllowingStateLoss()
                    callback.activity.binding.languageValue.text =
                        callback.activity.languageLabel()
                    callback.activity.refreshProfile()
                }
            }

            else -> { // Close dialog
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
