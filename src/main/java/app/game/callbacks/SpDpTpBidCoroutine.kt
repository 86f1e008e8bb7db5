/*
 * Expands each pana entry of SpDpTpGameActivity into the single, double and triple numbers that
 * BidRatesRegistry lists for it. It prices them with the activity's betRate and, if the balance
 * allows, adds them as bids. The three result lists come from the caller and are appended to but
 * never cleared here. A list reused across runs therefore carries earlier numbers into both the
 * count and the added bids.
 */
package app.game.callbacks

import app.solnoza.BidRatesRegistry
import app.solnoza.doublePana
import app.money.ActivityHelper
import app.money.MoneyFormatter
import app.stub.GameType
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SpDpTpBidCoroutine(
    private val activity: SpDpTpGameActivity,
    private val singleResults: ArrayList<String>,
    private val doubleResults: ArrayList<String>,
    private val tripleResults: ArrayList<String>
) {

    suspend fun run() {
        activity.apply {
            var totalAmount = 0
            for (panaInfo in bidModels) {
                if (isSingleEnabled) {
                    // Each enabled type is looked up per pana. A pana missing from the map, or one
                    // with no list for that type, adds nothing because of orEmpty.
                    singleResults.addAll(withContext(Dispatchers.IO) { BidRatesRegistry.map[panaInfo.panaNo]?.single.orEmpty() })
                }
                if (isDoubleEnabled) {
                    doubleResults.addAll(withContext(Dispatchers.IO) { BidRatesRegistry.map[panaInfo.panaNo]?.doublePana.orEmpty() })
                }
                if (isTripleEnabled) {
                    tripleResults.addAll(withContext(Dispatchers.IO) { BidRatesRegistry.map[panaInfo.panaNo]?.triple.orEmpty() })
                }
            }

            val singleBidsCount = singleResults.size
            val doubleBidsCount = doubleResults.size
            val tripleBidsCount = tripleResults.size
            val totalBids = singleBidsCount + doubleBidsCount + tripleBidsCount
            // Every expanded number costs betRate. For example, 2 single, 3 double and 0 triple
            // numbers at betRate 10 give 50, and existing bids worth 100 make 150 to check against
            // the balance.
            totalAmount += totalBids * betRate
            totalAmount += bidSubmitSummary.sumAmounts(bidSubmitList)

            when {
                // With too little balance, no bid is added and isBidProcessing keeps its value.
                !MoneyFormatter.isBidWithinBalance(activity, totalAmount) -> {
                    showAccountBalanceLowDialog()
                }

                else -> {
                    isBidProcessing = false

                    // Bids are added singles first, then doubles, then triples, each into its own
                    // group passed to addBidEntry.
                    if (singleResults.isNotEmpty()) {
                        for (panaNo in singleResults) {
                            addBidEntry(singleBids, panaNo)
                        }
                    }
                    if (doubleResults.isNotEmpty()) {
                        for (panaNo in doubleResults) {
                            addBidEntry(doubleBids, panaNo)
                        }
                    }
                    if (tripleResults.isNotEmpty()) {
                        for (panaNo in tripleResults) {
                            addBidEntry(tripleBids, panaNo)
                        }
                    }
                    // After adding, the point field is cleared, refocused and the keyboard hidden,
                    // ready for the next amount. notifyDataSetChanged redraws every row, since
                    // many items may have been added at once.
                    binding.spDpTp.pointInput.setText("")
                    binding.spDpTp.pointInput.requestFocus()
                    ActivityHelper.hideKeyboard(activity, binding.spDpTp.pointInput)
                    refreshBidList()
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
