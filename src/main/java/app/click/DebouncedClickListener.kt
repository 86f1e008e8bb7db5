/*
 * Lets a click through only if at least 1000 ms of elapsed realtime have passed since the last
 * approved click of the same kind, and then hands the view to the callback. Action 0 checks and
 * stores CoroutineRunner.lastClickTime, and any other action uses lastBidTime. Both timestamps
 * live on CoroutineRunner, so every listener instance shares them.
 */
package app.click

import android.os.SystemClock
import android.view.View
import callback.ActionCallback
import clicks.CoroutineRunner
import logging.ViewFinder

// Passes a click on only if the previous approved click of the same kind was at least one second ago.
class DebouncedClickListener(
    val action: Int,
    val callback: ActionCallback
) : View.OnClickListener {

    /**
     * Makes action 0, so this listener shares the lastClickTime window with every other action-0
     * listener.
     */
    constructor(callback: ActionCallback) : this(0, callback)

    override fun onClick(view: View?) {
        when (action) {

            0 -> {

                ViewFinder.i("ClickUtil", "Action Received")

                val now = SystemClock.elapsedRealtime()

                // Only approved clicks move the stored time, so rejected taps do not extend the
                // wait. Example: approved at 5000 ms, a tap at 5600 gives 600 < 1000 and is
                // dropped, and a tap at 6000 passes.
                if ((now - CoroutineRunner.lastClickTime) < 1000L) {

                    ViewFinder.i("ClickUtil", "Action Dummy Return")
                    return
                }
                CoroutineRunner.lastClickTime = now
                ViewFinder.i("ClickUtil", "Action Approved")

                callback.invoke(view!!)
            }

            else -> {
                ViewFinder.i("ClickUtil", "Action Received Submit Bid")

                val now = SystemClock.elapsedRealtime()

                if ((now - CoroutineRunner.lastBidTime) < 1000L) {
                    ViewFinder.i("ClickUtil", "Action Dummy Return Submit Bid")
                    return
                }
                CoroutineRunner.lastBidTime = now
                ViewFinder.i("ClickUtil", "Action Approved Submit Bid")

                callback.invoke(view!!)
            }
        }
    }
}
