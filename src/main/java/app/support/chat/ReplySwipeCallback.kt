/*
 * Lets the user swipe a chat message toward the end edge to reply to it. The swiped row is put
 * back, the device gives a short vibration, and the message goes to the activity's
 * replayController to show in the reply panel. While the swipe is drawn, a reply icon is painted
 * in the space the row uncovers.
 */
package app.support.chat

import android.graphics.Canvas
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.papa888.R

class ReplySwipeCallback(private val activity: SupportChatActivity) : ItemTouchHelper.Callback() {

    /**
     * The drag flags are ACTION_STATE_IDLE, which is zero, so rows cannot be dragged; swipes are
     * allowed only toward END.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.END)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // no-op
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (direction == ItemTouchHelper.END) {
            val adapterPos = viewHolder.bindingAdapterPosition
            // A holder that is no longer bound has no position and is ignored.
            if (adapterPos == RecyclerView.NO_POSITION) return
            val res = activity.messages[adapterPos]
            res.messageType.toString()

            // Rebinding the row puts it back in place after ItemTouchHelper has moved it off
            // screen.
            activity.chatAdapter.notifyItemChanged(adapterPos)

            val activityMy = activity.activityMy
            if (!activityMy.isFinishing) {
                // API 31 and above reach the vibrator through VibratorManager. API 29 and above
                // use the predefined click, 26 to 28 use a 50 ms one-shot, and older devices use
                // the deprecated call.
                val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    (activityMy.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                } else {
                    activityMy.getSystemService("vibrator") as Vibrator
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                } else if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(50L)
                }
            }

            // Show the swiped message in the reply panel above the input
            val incPanel = activity.binding.incSendMessageView
            activity.replayController.manageReplayLayout(activity.activityMy, incPanel.incChatReplay, res) {
                // clearSelection is posted to the activity's handler, so it runs on a later pass
                // of the message loop instead of inside the replay callback.
                activity.handler.post {
                    activity.chatAdapter.clearSelection(true)
                }
            }

        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (dX > 0) {
            val replyIcon = ContextCompat.getDrawable(activity.activityMy, R.drawable.ic_chat_reply)

            replyIcon!!.let {
                val itemView = viewHolder.itemView
                val itemHeight = itemView.height
                val intrinsicHeight = it.intrinsicHeight
                // The icon is drawn only while dX > 0. It is centred vertically and inset from the
                // left by the same margin; for example, a 120 px row with a 48 px icon places it
                // 36 px from the row's top and left.
                val top = itemView.top + (itemHeight - intrinsicHeight) / 2
                val bottom = top + intrinsicHeight
                val left = itemView.left + (itemHeight - intrinsicHeight) / 2
                val right = left + it.intrinsicWidth
                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }
}
