package app.game.callbacks

import app.items.ItemCallback
import listeners.BidSubmitListener
import logging.ViewFinder
import com.androidnetworking.error.ANError

/**
 * Shared callback of the game screens' bid submit: the failure is already shown by the status
 * sheet, so it is only logged here.
 */
class DefaultCallbacks(private val mode: Int) : BidSubmitListener, ItemCallback {

    override fun onError(anError: ANError) {
        ViewFinder.i("BidSubmit", "mode $mode: ${anError.errorCode} ${anError.errorBody}")
    }

    override fun onItemChanged(position: Int, item: Any?) {
        // no-op
    }

    fun onUpdate() {
        // Every mode falls to the same empty branch.
        when (mode) {
            else -> { /* no-op */ }
        }
    }

    /**
     * Each call returns a new, empty list.
     */
    fun newList(): Any = ArrayList<Any>()
}
