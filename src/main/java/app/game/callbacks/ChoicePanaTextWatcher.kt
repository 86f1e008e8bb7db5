package app.game.callbacks

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.support.AppUtils
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity

class ChoicePanaTextWatcher(
    private val activity: ChoicePanaSpDpActivity,
    private val index: Int
) : TextWatcher {
    /**
     * Neither this nor onTextChanged acts for any index. Only afterTextChanged moves focus.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = when (index) { else -> ignoreSecond(start, count, after, s) }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (index) { else -> ignoreThird(start, before, count, s) }

    // Moves focus to the next digit field once a single digit was entered
    override fun afterTextChanged(s: Editable?) {
        // Index 0 advances from etFirst to etSecond, and 1 advances from etSecond to etThird.
        // Every other index reads etThird and advances to etFourth. Text that is longer than one
        // character after trimming does not advance focus.
        when (index) {
            0 -> {
                val value1 = AppUtils.getTrimmedText(activity.binding.choicePana.leftDigit)
                if (!TextUtils.isEmpty(value1) && value1.length == 1) activity.binding.choicePana.middleDigit.requestFocus()
            }
            1 -> {
                val value2 = AppUtils.getTrimmedText(activity.binding.choicePana.middleDigit)
                if (!TextUtils.isEmpty(value2) && value2.length == 1) activity.binding.choicePana.rightDigit.requestFocus()
            }
            else -> {
                val value3 = AppUtils.getTrimmedText(activity.binding.choicePana.rightDigit)
                if (!TextUtils.isEmpty(value3) && value3.length == 1) activity.binding.choicePana.pointInput.requestFocus()
            }
        }
    }

    private fun ignoreSecond(start: Int, before: Int, count: Int, s: CharSequence?) = Unit
    private fun ignoreThird(start: Int, before: Int, count: Int, s: CharSequence?) = Unit
}
