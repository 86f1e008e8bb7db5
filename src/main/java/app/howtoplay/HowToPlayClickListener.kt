/*
 * Click handler for HowToPlayActivity whose action is fixed by the type given at construction: 0
 * sends a back press through the activity's dispatcher, and any other value opens the language
 * dialog.
 */
package app.howtoplay

import android.os.Bundle
import android.view.View
import com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import com.bratelin.ui.dialog.howToPlay.DialogHowToPlayLanguage

class HowToPlayClickListener(
    private val activity: HowToPlayActivity,
    private val type: Int,
) : View.OnClickListener {

    // 0: back, otherwise: open the language dialog
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // The dialog receives the activity's deviceLoginInfoRaw under "dialog_how_to_play"
                // and a fresh HowToPlayApiCallback, and is stored on the activity as
                // languageDialog before it is shown.
                val changeLanguageDialog = DialogHowToPlayLanguage()
                val bundle = Bundle()
                bundle.putString("dialog_how_to_play", activity.deviceLoginInfoRaw)
                changeLanguageDialog.arguments = bundle
                changeLanguageDialog.callback = HowToPlayApiCallback(activity)
                activity.languageDialog = changeLanguageDialog
                changeLanguageDialog.show(
                    activity.supportFragmentManager,
                    "tagAlertMessage"
                )
            }
        }
    }
}
