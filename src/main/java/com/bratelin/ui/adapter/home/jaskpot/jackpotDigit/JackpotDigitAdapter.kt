/*
 * Binds one row per jackpot digit: the label shows the digit and the input shows the stored
 * points. Each bind swaps in a fresh watcher that copies the typed text into the model, blanks the
 * cell when BidAmountValidator refuses it for the current minBid .. maxBid, and then invokes the
 * listener.
 */
package com.bratelin.ui.adapter.home.jaskpot.jackpotDigit

import action.BinaryAction
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawGameSingleDigitBinding
import app.stub.BidPointStatus
import app.stub.GameType
import bid.BidAmountValidator
import com.bratelin.model.home.sugGame.jackpot.JackpotDigitModel

/**
 * The jackpot digit grid (111 .. 999, 000): each cell takes points, checked against [minBid] ..
 * [maxBid] (a refused amount is cleared with the range alert); [listener] hears every change.
 */
class JackpotDigitAdapter(
    val activity: Activity,
    val adapterList: ArrayList<JackpotDigitModel>,
    val bidAmountEnterMessage: String,
    val listener: BinaryAction?
) : RecyclerView.Adapter<JackpotDigitAdapter.ViewHolder>() {
    var minBid = 1
    var maxBid = 5000
    private val bidValidator = BidAmountValidator()

    inner class ViewHolder(val binding: RawGameSingleDigitBinding) : RecyclerView.ViewHolder(binding.root) {
        // Kept so the next bind can detach it; without that, a recycled input would keep old
        // watchers writing into other rows' models.
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RawGameSingleDigitBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        holder.binding.singleDigitLabel.text = model.gameDigitString
        // Detaching first stops setText from firing a watcher that would write into the previous
        // model.
        holder.watcher?.let { holder.binding.valueInput.removeTextChangedListener(it) }
        holder.binding.valueInput.setText(model.gamePoint)
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                model.gamePoint = text
                if (text.isNotEmpty() && bidValidator.validateAmount(activity, text, GameType.SINGLE_DIGIT, minBid, maxBid,
                        bidAmountEnterMessage).code != BidPointStatus.BID_POINT_VALID.code) {
                    model.gamePoint = ""
                    // The watcher is still attached here, so this re-enters afterTextChanged with
                    // empty text, which skips validation and calls the listener; a refused amount
                    // therefore reaches the listener twice, both times with an empty gamePoint.
                    holder.binding.valueInput.setText("")
                }
                listener?.invoke(model, holder.bindingAdapterPosition)
            }
        }
        holder.binding.valueInput.addTextChangedListener(holder.watcher)
    }
}
