/*
 * Checks each non-empty entry through the activity's bidAmountValidator against its current min
 * and max bid amounts, the game type and the constructor's value. Any result other than
 * BID_POINT_VALID empties the field.
 */
package app.activity.callbacks

import androidx.appcompat.widget.AppCompatEditText
import com.bratelin.ui.base.BaseGamePlayActivity
import app.stub.BidPointStatus
import app.stub.GameType

/** Validates an entered bid amount and clears the field when it is not valid. */
class BidAmountInputCallback(
    val activity: BaseGamePlayActivity,
    val pointHolder: GameType,
    val value: String,
    val amountField: AppCompatEditText,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        // This local shadows the constructor's value, which is passed below as this.value.
        val value = arg as String
        if (value.length > 0) {
            val result = activity.bidAmountValidator.validateAmount(
                activity,
                value,
                pointHolder,
                activity.minBidAmount,
                activity.maxBidAmount,
                this.value,
            )
            if (result.status != BidPointStatus.BID_POINT_VALID) {
                amountField.setText("")
            }
        }
        return Unit
    }
}
