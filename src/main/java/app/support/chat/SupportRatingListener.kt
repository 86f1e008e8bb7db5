package app.support.chat

import android.app.Activity
import android.content.Intent
import app.api.SupportRequests
import app.dialog.thanks.ThanksSubmitListener
import com.bratelin.model.home.bottomMenu.support.ThankForSupportModel
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.bratelin.ui.dialog.support.DialogThanksForSupport
import org.json.JSONObject

/**
 * The chat's rating sheet: a rating is sent for the ticket ({ticketId, rating, feedback}); closing
 * the sheet of a closed ticket returns keyTicketStatus 2 and finishes the chat.
 */
class SupportRatingListener(
    val activity: SupportChatActivity,
    val dialog: DialogThanksForSupport,
    val finishOnDismiss: Boolean,
) : ThanksSubmitListener {
    override fun sendFeedback(thankForSupportModel: ThankForSupportModel) {
        activity.feedbackSent = true
        dialog.dismissAllowingStateLoss()
        val json = JSONObject()
        json.put("ticketId", activity.ticketId)
        json.put("rating", thankForSupportModel.thanksForSupportType.value)
        json.put("feedback", "")
        SupportRequests.submitFeedback(json, activity.feedbackListener)
    }

    override fun dismissAndFinish() {
        dialog.dismissAllowingStateLoss()
        if (finishOnDismiss) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("keyTicketStatus", 2))
            activity.finish()
        }
    }
}
