/*
 * Applies the deposit-limits reply to the add-money screen and builds the amount chip row, then
 * opens the welcome-bonus sheet when the screen's bonus has its flag on. An error skips the limits
 * but still builds the chips from the limits the screen already holds. No progress indicator is
 * shown for this request.
 */
package wallet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.bratelin.model.home.bottomMenu.fund.withdraw.WelcomeBonusModel
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import com.bratelin.ui.dialog.alert.paymentGetway.DialogWelcomeBonusClaimed
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Reply to the limits request of the add-money screen (kind 12): the deposit limits
 * (minDeposit/maxDeposit, defaults kept when absent), the amount chips inside them, and the
 * welcome-bonus offer, whose sheet opens when the offer is on.
 */
class FundLimitsCallback(private val activity: AddFundActivity, private val kind: Int) : NetworkCallback {

    override fun onStart() {}

    override fun onFinish() {}

    override fun onError(anError: ANError) = showChips()

    override fun onSuccess(result: String) {
        val reply = JSONObject(result)
        val limits = reply.optJSONObject("result")
        // A status other than 1 or a missing result leaves the limits and bonus unchanged; a bonus
        // set earlier on the screen can still open the sheet below.
        if (reply.optInt("status") == 1 && limits != null) {
            // optInt keeps the current value when the key is missing or its value is not a number.
            activity.minAmount = limits.optInt("minDeposit", activity.minAmount)
            activity.maxAmount = limits.optInt("maxDeposit", activity.maxAmount)
            limits.optJSONObject("welcomeBonus")?.let {
                activity.welcomeBonus = Gson().fromJson(it.toString(), WelcomeBonusModel::class.java)
            }
        }
        showChips()
        val bonus = activity.welcomeBonus
        // The sheet opens only for a bonus with isWelcomeBonus set, and never on a finishing
        // activity.
        if (bonus != null && bonus.isWelcomeBonus && !activity.isFinishing) {
            val dialog = DialogWelcomeBonusClaimed()
            dialog.arguments = Bundle().apply {
                putString("title", bonus.title)
                putString("message", bonus.message)
                putString("note", bonus.note)
                putDouble("amount", bonus.amount)
            }
            activity.welcomeBonusDialog = dialog
            // Showing after the state is saved would throw IllegalStateException, so the sheet is
            // skipped then, though it stays stored on the screen.
            if (!activity.supportFragmentManager.isStateSaved) dialog.show(activity.supportFragmentManager, "tagWelcomeBonus")
        }
    }

    private fun showChips() {
        activity.chipsAmounts.clear()
        // Example: with minAmount 200 and maxAmount 5000, the chips are 200, 500, 1000, 2000 and
        // 5000. If min exceeds max, the range is empty and no chips show.
        CHIPS.filter { it in activity.minAmount..activity.maxAmount }.forEach { activity.chipsAmounts.add(AddChipsAmountModel(it)) }
        // A new adapter is built on every call; a tapped chip writes its amount into the amount
        // field as text.
        activity.chipsAdapter = AddChipsAmountAdapter(activity, activity.chipsAmounts) { chip, _ ->
            activity.binding.enterAmount.edtAmount.setText(chip.chipsAmount.toString())
        }
        val list = activity.binding.addChipAmountList
        // The layout manager is set only on the first call, and repeated calls reuse it.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = activity.chipsAdapter
    }

    companion object {
        val CHIPS = listOf(100, 200, 500, 1000, 2000, 5000, 10000)
    }
}
