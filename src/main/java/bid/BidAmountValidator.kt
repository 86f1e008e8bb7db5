/*
 * Checks a typed bid amount against an inclusive range and can show the resulting status on the
 * game screen. validateAmount always asks for the alert, while validateAndNotify leaves that
 * choice to its caller.
 */
package bid

import android.app.Activity
import android.text.TextUtils
import app.stub.BidPointStatus
import app.stub.GameType
import com.bratelin.ui.base.BaseGamePlayActivity
import logging.ViewFinder
import app.money.MoneyFormatter

class BidAmountValidator {

    /** Validates a bid amount against the allowed range and notifies the game screen. */
    fun validateAmount(
        activity: Activity,
        tempAmount: String,
        gameType: GameType,
        minAmount: Int,
        maxAmount: Int,
        finalMessage: String
    ): BidPointStatus =
        validateAndNotify(activity, tempAmount, gameType, minAmount, maxAmount, finalMessage, true)

    /** Same as [validateAmount]; [notify] decides whether the game screen is told about the result. */
    fun validateAndNotify(
        activity: Activity,
        tempAmount: String,
        gameType: GameType,
        minAmount: Int,
        maxAmount: Int,
        finalMessage: String,
        notify: Boolean
    ): BidPointStatus {
        var status = BidPointStatus.BID_POINT_VALID
        var intAmount = 0L
        // Empty or non-numeric text leaves the amount at 0, so it fails whenever minAmount is
        // above 0. The parse error is only logged.
        if (!TextUtils.isEmpty(tempAmount)) {
            try {
                intAmount = tempAmount.toLong()
            } catch (e: NumberFormatException) {
                ViewFinder.i("AmountEnter", "Invalid number format: $tempAmount")
            }
        }

        status = if (intAmount < minAmount || intAmount > maxAmount) {
            val msg = MoneyFormatter.formatCurrency(minAmount.toString()) +
                " - " + MoneyFormatter.formatCurrency(maxAmount.toString())
            // On every failure the same BID_POINT_RANGE_1_10000 value comes back with its
            // errorMessage replaced. That message is the caller's text, a space, then the
            // formatted min and max joined by " - ".
            BidPointStatus.BID_POINT_RANGE_1_10000.apply {
                errorMessage = "$finalMessage $msg"
            }
        } else {
            BidPointStatus.BID_POINT_VALID
        }

        // A finishing activity, or one that is not a BaseGamePlayActivity, gets no alert, but the
        // status is still returned.
        if (notify && !activity.isFinishing && activity is BaseGamePlayActivity) {
            activity.showBidAlert(status)
        }
        return status
    }

    fun isSecondaryBid(bidType: Int): Boolean = bidType == 2
}
