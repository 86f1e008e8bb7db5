/*
 * Handles the submit and close buttons of the language dialog. Submit gathers the selected
 * languages in list order and passes them to the dialog's callback, and it does not dismiss the
 * dialog itself.
 */
package dialog.profile.callbacks

import android.view.View
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.ui.dialog.profile.DialogChooseLanguage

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

                // With nothing selected, submit does nothing. A null callback also drops the
                // selection.
                if (selectedLanguages.isNotEmpty()) {
                    dialog.callback?.onLanguagesChosen(selectedLanguages)
                }
            }

            else -> { // Close dialog
                // dismissAllowingStateLoss avoids an exception if state is already saved.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
