package com.bratelin.ui.adapter.subGame

import android.text.Editable
import android.text.TextWatcher
import app.stub.BidPointStatus
import app.stub.GameType
import com.bratelin.model.home.sugGame.TriplePanaGameModel

/**
 * Points typed into one triple-pana cell: kept on the model when they pass the amount range,
 * cleared with the range alert otherwise; the adapter's listener then rebuilds the bids.
 */
class TriplePanaGameTextWatcher(
    val model: TriplePanaGameModel,
    val adapter: TriplePanaGameAdapter,
    val holder: TriplePanaGameAdapter.ViewHolder,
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
        val status = adapter.bidValidator.validateAmount(adapter.activity, text, GameType.TRIPLE_PANA,
            adapter.minPoint, adapter.maxPoint, adapter.bidAmountEnterMessage)
        if (status.code != BidPointStatus.BID_POINT_VALID.code) {
            model.gamePoint = ""
            holder.binding.edtValueSingleDigit.setText("")
        }
    }
}
