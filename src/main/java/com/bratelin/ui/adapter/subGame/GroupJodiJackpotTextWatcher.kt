/*
 * Keeps one row's GroupJodiJackpotModel in step with its point field. Each text change is copied
 * into gamePoint, and non-empty input is checked and shown as a bid alert by a
 * BaseGamePlayActivity that is not finishing. Any status whose code is not 2 empties both the
 * model and the field. After each change the adapter's listener receives the model and the
 * position captured at bind time.
 */
package com.bratelin.ui.adapter.subGame

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.bratelin.model.home.sugGame.GroupJodiJackpotModel
import com.bratelin.ui.base.BaseGamePlayActivity
import app.stub.BidPointStatus

class GroupJodiJackpotTextWatcher(
    val model: GroupJodiJackpotModel,
    val adapter: GroupJodiJackpotAdapter,
    val holder: GroupJodiJackpotAdapter.ViewHolder,
    val position: Int,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        adapter.listener?.invoke(model, position)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // The raw text is stored before validation, so the model briefly holds it even when it is
        // about to be cleared.
        model.gamePoint = charSequence.toString()
        val editable = charSequence.toString().trim()

        if (editable.isNotEmpty()) {
            val activity = adapter.activity

            val intValue = if (TextUtils.isEmpty(editable)) 0 else editable.toInt()

            // Points outside 1..5000 are rejected and the field is cleared
            val bidPointStatus = if (intValue in 1..5000) {
                BidPointStatus.BID_POINT_VALID
            } else {
                BidPointStatus.BID_POINT_SINGLE_DIGIT_INVALID
            }

            if (!activity.isFinishing && activity is BaseGamePlayActivity) {
                activity.showBidAlert(bidPointStatus)
            }

            if (bidPointStatus.code != 2) {
                model.gamePoint = ""
                // This setText re-enters onTextChanged with empty text, which only stores the
                // empty string because the isNotEmpty check skips validation.
                holder.binding.point.setText(model.gamePoint)
            }
        }
    }
}
