/*
 * Sets the toolbar title to the text from TextHelper.firstNonEmpty followed by the sub-game name,
 * and makes a long title scroll along a single line instead of being cut off.
 */
package app.header

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import app.binding.ToolbarTitleBalanceBinding
import logging.log
import app.phone.TextHelper

object GameHeaderHelper {

    fun setGameNameHeader(
        activity: Activity?,
        bindingHeader: ToolbarTitleBalanceBinding,
        subGameName: String,
        pName: String
    ) {
        // The space before subGameName is part of the template, so it is inserted whatever the
        // first part turns out to be.
        val gameName =
            TextHelper.firstNonEmpty(pName, "") + "" + " $subGameName"

        log("GAME_NAME_HEADER", gameName)
        bindingHeader.title.text = gameName
        // Scrolling behavior for single-line marquee
        bindingHeader.title.apply {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSingleLine = true
            // A marquee only scrolls while the view is selected, so isSelected must be set along
            // with single-line mode.
            isSelected = true
        }
    }
}
