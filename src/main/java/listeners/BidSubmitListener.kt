package listeners

import com.androidnetworking.error.ANError

/**
 * Told when posting the bids failed, after the status sheet is shown.
 */
interface BidSubmitListener {
    fun onError(anError: ANError)
}
