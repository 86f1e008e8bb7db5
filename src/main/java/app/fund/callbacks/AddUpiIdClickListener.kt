/*
 * Handles two buttons of the add-UPI screen, selected by mode. Mode 0 goes back. Any other mode
 * validates the trimmed id and posts it as JSON to the add endpoint, with an AddUpiIdCallback that
 * handles progress and the reply.
 */
package app.fund.callbacks

import android.view.View
import com.bratelin.ui.activity.dashboard.fund.unified.AddUnifiedActivity
import com.papa888.R
import network.ApiClient
import edittext.getTrimmedText
import com.bratelin.ui.activity.dashboard.fund.unified.isValidUpiId
import org.json.JSONObject

class AddUpiIdClickListener(private val activity: AddUnifiedActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            else -> {
                // The input is trimmed first, so stray spaces neither fail validation nor reach
                // the server.
                val upiId = activity.binding.edtUPIId.getTrimmedText()

                // A UPI id has the form handle@provider
                if (!upiId.isValidUpiId()) {
                    activity.showMessage(activity.getString(R.string.alert_invalid_upi_id))
                    // Returning here means no request is sent and no progress indicator appears.
                    return
                }

                val jsonObject = JSONObject().apply {
                    put("upiId", upiId)
                }

                // The request reuses the activity's dialog controller. The callback gets the same
                // activity, so it can clear this field on success.
                ApiClient.postRequest(
                    activity.dialogController,
                    activity,
                    "api/add-upi-id",
                    jsonObject,
                    AddUpiIdCallback(activity)
                )
            }
        }
    }
}
