package app.game.callbacks

import app.games.Analytics
import app.games.fromId
import app.stub.BidPointStatus
import app.stub.GameType
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.SingleDigitBulkModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity

/**
 * A tap on a single-digit bulk cell: queues the typed points on that digit in the chosen session,
 * or adds them to the digit's queued bid when the sum still passes the amount check, and shows
 * the digit's count and points on the cell.
 */
class SingleDigitBulkCallback(private val activity: SingleDigitBulkActivity) : (Any?, Any?) -> Any? {
    override fun invoke(model: Any?, position: Any?): Any? {
        val cell = model as SingleDigitBulkModel
        if (cell.isExtraBox) return Unit
        val text = activity.binding.gameDateType.edtPoint.text.toString().trim()
        val points = text.toIntOrNull() ?: 0
        val status = activity.validateBidAmount(activity, text, GameType.SINGLE_DIGIT_BULK)
        if (points <= 0 || status.code != BidPointStatus.BID_POINT_VALID.code || activity.gameSession.isEmpty()) {
            activity.showBidAlert(status)
            return Unit
        }
        val digit = cell.gameDigit.toString()
        val queued = activity.bidSubmitList.firstOrNull { it.bidDigit == digit && it.gameSession == activity.gameSession }
        if (queued == null) {
            activity.bidSubmitList.add(BidSubmitGameModel(activity.userId, activity.providerId, activity.starLineModel?.id ?: "",
                activity.pickupDateModel?.date ?: "", points, digit, activity.gameListModel?.type ?: "", activity.gameSession,
                Analytics.fromId(activity.whereMainGame).sessionName, activity.whereMainGame))
        } else {
            val sum = activity.validateBidAmount(activity, (queued.amount + points).toString(), GameType.SINGLE_DIGIT_BULK)
            if (sum.code != BidPointStatus.BID_POINT_VALID.code) {
                activity.showBidAlert(sum)
                return Unit
            }
            queued.amount += points
        }
        cell.noOfSelectedDigit += 1
        cell.gamePoint += points
        activity.bulkAdapter?.notifyItemChanged(position as Int)
        activity.setupBidSubmit()
        return Unit
    }
}
