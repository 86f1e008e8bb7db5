/*
 * Collects every pana in BidRatesRegistry whose digits match the three entered fields, checking
 * only the single, double and triple kinds that are checked on the activity. Each match is added
 * to the activity's list for its kind. If nothing matches, an alert is shown whose wording depends
 * on the checked kinds. Either way the point and digit inputs are then cleared, focus returns to
 * the left digit, the keyboard is hidden, and the submit button and bid list are refreshed.
 */
package app.game.callbacks

import app.solnoza.BidRatesRegistry
import app.money.ActivityHelper
import app.solnoza.doublePana
import com.papa888.R
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity

class ChoicePanaFilterCoroutine(
    private val activity: ChoicePanaSpDpActivity,
    private val firstDigit: String,
    private val secondDigit: String,
    private val thirdDigit: String,
) {
    fun run() {
        // A single nullable holder is reused for the three fields; an empty field yields null, and
        // that null is passed on to matches for that position.
        var temp: Char?
        val isSingle = activity.singleChecked
        val isDouble = activity.doubleChecked
        val isTripple = activity.tripleChecked

        // Only the first character of each field is used, so a field holding "12" filters on '1'.
        temp = if (firstDigit.isNotEmpty()) firstDigit.first() else null
        val firstChar = temp

        temp = if (secondDigit.isNotEmpty()) secondDigit.first() else null
        val secondChar = temp

        temp = if (thirdDigit.isNotEmpty()) thirdDigit.first() else null
        val thirdChar = temp

        val resultList = ArrayList<String>()

        // Every registry entry is scanned for each checked kind, so a pana that appears in several
        // entries or kinds is added to resultList once per occurrence.
        BidRatesRegistry.map.values.forEach { o1 ->
            if (isSingle) {
                o1.single.forEach {
                    if (ChoicePanaSpDpActivity.matches(it, firstChar, secondChar, thirdChar)) {
                        resultList.add(it)
                    }
                }
            }
            if (isDouble) {
                o1.doublePana.forEach {
                    if (ChoicePanaSpDpActivity.matches(it, firstChar, secondChar, thirdChar)) {
                        resultList.add(it)
                    }
                }
            }
            if (isTripple) {
                o1.triple.forEach {
                    if (ChoicePanaSpDpActivity.matches(it, firstChar, secondChar, thirdChar)) {
                        resultList.add(it)
                    }
                }
            }
        }

        // The first checked kind in single, double, triple order picks the message unless all
        // three are checked. For example, double and triple checked gives the double message. With
        // nothing checked, no alert is shown at all.
        if (resultList.isEmpty()) {
            if (isSingle && isDouble && isTripple) {
                ChoicePanaSpDpActivity.showAlert(
                    activity,
                    activity.getString(R.string.please_enter_valid_pana)
                )
            } else if (isSingle) {
                ChoicePanaSpDpActivity.showAlert(
                    activity,
                    activity.getString(R.string.please_enter_valid_single_pana)
                )
            } else if (isDouble) {
                ChoicePanaSpDpActivity.showAlert(
                    activity,
                    activity.getString(R.string.please_enter_valid_double_pana)
                )
            } else if (isTripple) {
                ChoicePanaSpDpActivity.showAlert(
                    activity,
                    activity.getString(R.string.please_enter_valid_triple_pana)
                )
            }
        } else {
            // bidInProgress is reset before the adds below, so they start with the flag cleared.
            activity.bidInProgress = false
            resultList.forEach { panaItem ->
                val isValidSingle = activity.panaKind(panaItem) == 1
                val isValidDouble = activity.panaKind(panaItem) == 2
                val isValidTripple = activity.panaKind(panaItem) == 3

                if (isValidSingle) {
                    ChoicePanaSpDpActivity.addPana(
                        activity,
                        activity.singlePanaList,
                        panaItem
                    )
                }
                if (isValidDouble) {
                    ChoicePanaSpDpActivity.addPana(
                        activity,
                        activity.doublePanaList,
                        panaItem
                    )
                }
                if (isValidTripple) {
                    ChoicePanaSpDpActivity.addPana(
                        activity,
                        activity.triplePanaList,
                        panaItem
                    )
                }
            }
        }

        // This reset runs whether or not anything matched, so the entered digits and points are
        // cleared even after the alert.
        activity.binding.choicePana.run {
            pointInput.setText("")
            leftDigit.setText("")
            middleDigit.setText("")
            rightDigit.setText("")
            leftDigit.requestFocus()
            ActivityHelper.hideKeyboard(activity, leftDigit)
        }

        // The submit button is refreshed after the lists change, and the whole adapter is redrawn
        // because any number of items may have been added.
        activity.updateSubmitButton()
        activity.myBidsAdapter?.notifyDataSetChanged()
    }
}
