/*
 * Handles item taps for two dialogs, chosen by callbackType. Type 0 toggles a language in
 * DialogChooseLanguage, which allows several selections, and any other type forwards the tapped
 * media model to DialogChooseMediaView. The fragment, data and pos must match the branch, or the
 * casts throw.
 */
package dialog.profile.callbacks

import action.BinaryAction
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.bratelin.ui.dialog.profile.DialogChooseLanguage
import com.bratelin.ui.dialog.profile.DialogChooseMediaView

/**
 * Callback to handle item click actions in Language and Media dialogs.
 */
class ItemActionCallback(
    val fragment: BaseBottomSheetDialogFragment,
    val callbackType: Int
) : BinaryAction {

    override fun invoke(data: Any?, pos: Any?) {
        when (callbackType) {
            0 -> { // Language selection
                val dialog = fragment as DialogChooseLanguage
                val model = data as ChooseLanguageModel
                val position = pos as Int

                // The model's flag decides the toggle, but the write goes to languages[position],
                // so pos must index that same list.
                if (model.isSelected) {
                    dialog.languages[position].isSelected = false
                } else {
                    dialog.languages[position].isSelected = true
                }

                // The list is refreshed before notifyDataSetChanged so the redraw shows the new
                // flags.
                dialog.refreshList()
                dialog.adapter?.notifyDataSetChanged()
            }

            else -> { // Media selection
                val dialog = fragment as DialogChooseMediaView
                val model = data as ChooseMediaModel
                pos as Int
                // The media model goes to the dialog's onMediaSelected handler; pos is only cast.
                dialog.onMediaSelected.invoke(model)
            }
        }
    }
}
