package app.game.callbacks

import android.text.TextUtils
import app.solnoza.DigitListLoader
import app.games.Analytics as GameType
import app.games.fromId
import app.money.MoneyFormatter
import app.support.AppUtils
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the jodi digits for digitMax or digitMin to selectedDigitList and checks the balance
 * against the cart plus the new bids. It then merges the new bids into bidSubmitList and clears
 * the inputs. The list is appended to, so entries already in it are charged and added again.
 */
internal suspend fun DigitBasedJodiActivity.bidSubmitCoroutine(
    checkBoxStatus: Boolean,
    selectedDigitList: ArrayList<String>,
    digitMax: String,
    digitMin: String,
    activity: DigitBasedJodiActivity,
) {
    if (checkBoxStatus) {
        // Loading runs on the IO dispatcher. digitMax is used when the check box is set, digitMin
        // otherwise.
        selectedDigitList.addAll(withContext(Dispatchers.IO) { DigitListLoader.jodiList(digitMax) })
    } else {
        selectedDigitList.addAll(withContext(Dispatchers.IO) { DigitListLoader.jodiList(digitMin) })
    }

    var totalPoints = 0

    if (selectedDigitList.isNotEmpty()) {
        // Each digit costs pointValue, so 10 digits at 50 points add 500. An empty list adds 0.
        for (i in 0..<selectedDigitList.size) {
            totalPoints += activity.pointValue
        }
    }

    // Amounts already in the cart are included, so a batch that fits the balance on its own can
    // still be refused.
    val total = activity.bidAmountCalculator.sumBidSubmitAmounts(activity.bidSubmitList) + totalPoints
    if (MoneyFormatter.isBidWithinBalance(activity, total)) {
        // Reset here so a single submit shows at most one alert, however many merged amounts fail
        // validation.
        activity.alertShown = false
        if (selectedDigitList.isNotEmpty()) {
            for (i in 0..<selectedDigitList.size) {
                val model = BidSubmitGameModel(
                    activity.userId,
                    activity.providerId,
                    activity.starLineGameId,
                    activity.gameDate,
                    activity.pointValue,
                    selectedDigitList[i],
                    activity.providerType,
                    activity.gameSession,
                    GameType.fromId(activity.gameTypeId).gameName,
                    activity.gameTypeId
                )

                // A bid with the same digit and session is merged by summing amounts instead of
                // adding a second row. The other fields of the new model are dropped.
                val modelIndex = activity.bidSubmitList.indexOfFirst {
                    it.bidDigit == model.bidDigit && it.gameSession == model.gameSession
                }
                if (modelIndex != -1) {
                    val amount = activity.bidSubmitList[modelIndex].amount
                    val newAmount = model.amount + amount
                    val result = activity.validateBidAmount(
                        activity,
                        newAmount.toString(),
                        activity.bidAmountView
                    )
                    // Only code 2 applies the merged amount. Any other code leaves the existing
                    // row unchanged.
                    if (result.code == 2) {
                        activity.bidSubmitList[modelIndex].amount = newAmount
                    } else {
                        if (!activity.alertShown) {
                            activity.alertShown = true
                            activity.showBidAlert(result)

                        }
                    }
                } else {
                    activity.bidSubmitList.add(model)
                }
            }
        }
        val etDigit = AppUtils.getTrimmedText(activity.binding.incDigitBasedJodi.edtLeftDigit)
        val etSession = AppUtils.getTrimmedText(activity.binding.incDigitBasedJodi.edtRightDigit)

        if (!TextUtils.isEmpty(etDigit)) {
            activity.binding.incDigitBasedJodi.edtLeftDigit.requestFocus()
        }

        // If both fields have text, etSession ends up focused because its request runs last. Both
        // requests run before the fields are cleared.
        if (!TextUtils.isEmpty(etSession)) {
            activity.binding.incDigitBasedJodi.edtRightDigit.requestFocus()
        }

        activity.binding.incDigitBasedJodi.edtPoint.setText("")
        activity.binding.incDigitBasedJodi.edtLeftDigit.setText("")
        activity.binding.incDigitBasedJodi.edtRightDigit.setText("")
        activity.resetBidList()
        activity.adapter?.notifyDataSetChanged()
    } else {
        activity.showAccountBalanceLowDialog()
    }
}
