package app.editor

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import app.support.AppUtils

import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity

// id 0: obj is a callback run on "Done"; any other id: obj is the activity, handled on "Next"
class EditorActionHandler(val obj: Any, val id: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(id){
            0->{
                // Id 0 reacts only to Done, and other ids only to Next. Returning true consumes
                // the action, while false leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (obj as Function0<*>).invoke()
                    return true
                }
            }
            else ->{
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    (obj as JodiDigitBulkGameActivity).binding.incJodiDigitBulkGame.jodiDigit.requestFocus()
                    var str = AppUtils.getTrimmedText((obj as JodiDigitBulkGameActivity).binding.incJodiDigitBulkGame.jodiDigit)
                    if (TextUtils.isEmpty(str)) {
                        (obj as JodiDigitBulkGameActivity).binding.incJodiDigitBulkGame.jodiDigit.error = null
                    } else {
                        // Bids are submitted only when the trimmed text has at least two
                        // characters. A single character does nothing, and empty text clears the
                        // error.
                        if (str.length >= 2) {
                            (obj as JodiDigitBulkGameActivity).binding.incJodiDigitBulkGame.jodiDigit.requestFocus()
                            (obj as JodiDigitBulkGameActivity).submitBids()
                        }
                    }
                    return true
                }
            }
        }
        return false
    }
}
