/*
 * Fills the submit bar of a game screen from the list of pending bids. A non-empty list enables
 * the button, shows the totals container and writes the bid count and summed amount. An empty list
 * greys the button, hides the container and writes zeros.
 */
package bid

import android.app.Activity
import android.view.View
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.papa888.R
import app.binding.GameTotalBidAmountSubmitBinding

class BidSubmitSummary {

    /** Enables the submit button and shows the bid count and total when there are bids. */
    fun updateSubmitButton(
        activity: Activity,
        binding: GameTotalBidAmountSubmitBinding,
        bidSubmitGameArraylist: ArrayList<BidSubmitGameModel>
    ) {
        val submitBtn = binding.action
        val containerSubmit = binding.container
        val totalBids: Int
        val totalAmount: Int
        if (bidSubmitGameArraylist.isNotEmpty()) {
            submitBtn.setBackgroundResource(R.drawable.ic_btn_game_submit)
            containerSubmit.visibility = View.VISIBLE
            totalAmount = sumAmounts(bidSubmitGameArraylist)
            totalBids = bidSubmitGameArraylist.size
        } else {
            submitBtn.setBackgroundResource(R.drawable.ic_btn_game_submit_disable)
            containerSubmit.visibility = View.GONE
            totalBids = 0
            totalAmount = 0
        }
        // Both text fields are written in both branches, so old totals are replaced even while the
        // container is hidden.
        binding.totalBids.text  = totalBids.toString()
        binding.totalPoint.text = totalAmount.toString()
    }

    /**
     * Both instance methods delegate to the companion sum, so they always give the same total.
     */
    fun sumAmounts(bidSubmitGameArraylist: ArrayList<BidSubmitGameModel>): Int = Companion.sumAmounts(bidSubmitGameArraylist)

    fun sumBidSubmitAmounts(bidSubmitGameArraylist: ArrayList<BidSubmitGameModel>): Int = Companion.sumAmounts(bidSubmitGameArraylist)

    companion object {
        /** Sums the `amount` field of every entry. */
        fun sumAmounts(bidSubmitGameArraylist: ArrayList<BidSubmitGameModel>): Int {
            // An empty list sums to 0.
            var totalAmount = 0
            for (bidGame in bidSubmitGameArraylist) {
                totalAmount += bidGame.amount
            }
            return totalAmount
        }
    }
}
