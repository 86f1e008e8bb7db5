/*
 * Continues the sequential media upload. Both branches log to audioTag, add one to the shared
 * counter and call uploadNextMedia again with it, so a failed file is skipped rather than retried
 * here.
 */
package app.support.chat

import logging.ViewFinder
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import kotlin.jvm.internal.Ref

// Moves on to the next pending file after an upload finished or failed
class UploadNextFileAction(
    val activity: SupportChatActivity,
    val counter: Ref.IntRef,
    val index: Int,
) : () -> Unit {

    override fun invoke () {
        when (index) {
            0 -> {
                val j = activity
                ViewFinder.i(j.audioTag,
                    "On success, go to the next file")
                // The counter is the same IntRef passed through the whole chain, so each increment
                // moves every later call one file forward.
                counter.element++
                SupportChatActivity.uploadNextMedia(counter,
                    j)
            }
            else -> {
                val j = activity
                ViewFinder.i(j.audioTag,
                    "On error, handle retries or skip")
                counter.element++
                SupportChatActivity.uploadNextMedia(counter, j)
            }
        }
    }
}
