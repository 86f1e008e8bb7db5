package app.activity.callbacks

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.bratelin.ui.base.BaseGamePlayActivity
import java.util.Locale

/**
 * Case 0 dismisses the bid place status dialog and finishes the activity when [value] is 1,
 * case 1 inserts [target] into the given list at index [value], otherwise tells whether a
 * submitted bid has digit [value] and the activity's game session.
 */
class DialogResultAction(
    val target: Any,
    val value: Int,
    val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * Shortcut for case 0, the action BidSubmitCallback gives the status dialog.
     */
    constructor(activity: BaseGamePlayActivity, value: Int) : this(activity, value, 0)

    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> {
                val activity = target as BaseGamePlayActivity
                activity.bidPlaceStatusDialog?.dismissAllowingStateLoss()
                // 1 is the success code from BidSubmitCallback, so only a successful bid closes
                // the screen.
                if (value == 1) {
                    activity.finish()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST") val bids = target as Collection<Any?>
                @Suppress("UNCHECKED_CAST") val newBids =
                    arg as MutableList<Any?>
                // Returns the Boolean from addAll; value must be within 0..size of the list, or
                // addAll throws IndexOutOfBoundsException.
                return newBids.addAll(value, bids)
            }

            else -> {
                val activity = target as SingleDigitActivity
                val submit = arg as BidSubmitGameModel
                // The digit must match exactly; sessions are compared with Locale.ROOT so the
                // device locale cannot change the result.
                return submit.bidDigit == value.toString() &&
                    submit.gameSession.lowercase(Locale.ROOT) ==
                    activity.gameSession.lowercase(Locale.ROOT)
            }
        }
        return Unit
    }
}
