package com.bratelin.ui.adapter.subGame

import android.text.Editable
import android.text.TextWatcher
import app.stub.BidPointStatus
import app.stub.GameType
import com.bratelin.model.home.sugGame.SingleDigitModel

/**
 * Points typed into one single-digit cell: kept on the model when they pass the amount range,
 * cleared with the range alert otherwise; the adapter's listener then rebuilds the bids.
 */
class SingleDigitTextWatcher(
    val model: SingleDigitModel,
    val adapter: SingleDigitAdapter,
    val holder: SingleDigitAdapter.ViewHolder,
    val position: Int,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        adapter.listener?.invoke(model, position)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString().trim()
        model.gamePoint = text
        if (text.isEmpty()) return
        val status = adapter.bidValidator.validateAmount(adapter.activity, text, GameType.SINGLE_DIGIT,
            adapter.minPoint, adapter.maxPoint, adapter.bidAmountEnterMessage)
        if (status.code != BidPointStatus.BID_POINT_VALID.code) {
            model.gamePoint = ""
            holder.binding.valueInput.setText("")
        }
    }
}
