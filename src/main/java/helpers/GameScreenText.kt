/*
 * GameScreenText holds the implementations. The top-level functions forward to it, so callers can
 * use trimming as an extension and the header helper as a plain function.
 */
package helpers

import android.app.Activity
import android.widget.EditText
import app.binding.ToolbarTitleBalanceBinding
import app.header.GameHeaderHelper

/** Text helpers of the game screens: trimmed entry text and the "provider sub-game" header. */
object GameScreenText {
    fun getTrimmedText(editText: EditText): String = editText.text.toString().trim()

    /**
     * Calling toString on a nullable value turns a null providerName into the text "null" in the
     * header.
     */
    fun dispatchAction(providerName: String?, gameHeaderHelper: GameHeaderHelper, context: Activity, binding: ToolbarTitleBalanceBinding, title: String) =
        gameHeaderHelper.setGameNameHeader(context, binding, title, providerName.toString())
}

fun EditText.getTrimmedText(): String = GameScreenText.getTrimmedText(this)

fun dispatchAction(providerName: String?, gameHeaderHelper: GameHeaderHelper, context: Activity, binding: ToolbarTitleBalanceBinding, title: String) =
    GameScreenText.dispatchAction(providerName, gameHeaderHelper, context, binding, title)
