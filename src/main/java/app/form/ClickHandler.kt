/*
 * Provides one View.OnClickListener that dispatches on an integer action code. onClick casts
 * target to the type tied to that code and acts on it. The actions are a back press for
 * activities, a dismiss for a dialog, emptying a search field, a biometric prompt, running a
 * lambda, or passing item and index to an adapter's listener. If a target's type doesn't match its
 * code, the cast throws ClassCastException. The secondary constructor only reorders the arguments
 * for adapter rows.
 */
package app.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.bratelin.model.paymentGetway.PaymentChooseOption
import app.biometric.BiometricHelper
import com.bratelin.ui.activity.cms.PrivacyPolicyActivity
import com.bratelin.ui.activity.cms.TermsAndConditionActivity
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.activity.dashboard.fund.TransactionHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.activity.dashboard.fund.bank.BankHistoryActivity
import com.bratelin.ui.activity.notifications.ManageNotificationActivity
import com.bratelin.ui.activity.notifications.PromoImageActivity
import com.bratelin.ui.adapter.support.SupportChannelAdapter as ChatUserAdapter
import com.bratelin.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter as AddFundAdapter
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PaymentChooseOptionAdapter as WithdrawMethodAdapter
import com.bratelin.ui.dialog.jaskpotGame.DialogPickupDate
import com.bratelin.ui.dialog.jaskpotGame.DialogSelectGameType
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import ui.mpin.MPinPadCallback

/**
 * index and item are read only by action 15 and the else branch; every other action uses target
 * alone.
 */
class ClickHandler internal constructor(
    private val target: Any,
    private val action: Int,
    private val index: Int = 0,
    private val item: Any? = null
) : View.OnClickListener {

    /**
     * The adapter becomes the target; index and item are handed to its listener.
     */
    constructor(index: Int, action: Int, adapter: RecyclerView.Adapter<*>, item: Any?) :
        this(adapter, action, index, item)

    override fun onClick(view: View?) {
        val t = target
        // For example, ClearButtonController.bind registers (this, 0), so a tap on its icon lands
        // in branch 0.
        when (action) {
            0 -> {
                val r = t as ClearButtonController
                // setText("") fires the field's TextWatchers, so the controller's ClearTextWatcher
                // calls onClear and then onTextUpdated with the empty text.
                r.binding!!.edtSearchPana.setText("")
                r.listener!!
            }
            1 -> {
                val r = t as PanaInputController
                // If the field was wired through initSearch, this clear re-runs its
                // doAfterTextChanged block, hiding the icon and passing the emptied query on.
                r.binding!!.edtSearchPana.setText("")
                r.owner!!
            }
            2 -> {
                val r = t as ManageNotificationActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                val r = t as PromoImageActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                val r = t as DialogPickupDate
                r.dismissAllowingStateLoss()
            }
            5 -> {
                val r = t as DialogSelectGameType
                DialogSelectGameType.onGameTypeClick(r)
            }
            6 -> {
                // At runtime this is checked only as a zero-argument function; any other target
                // throws here.
                val r = t as () -> Unit
                r.invoke()
            }
            7 -> {
                val r = t as PrivacyPolicyActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            8 -> {
                val r = t as TermsAndConditionActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val r = t as DialogMPinTouchIdFragment
                // The prompt is shown only when the device can authenticate; otherwise the tap
                // does nothing.
                if (BiometricHelper.getInstance().canAuthenticate(r.requireActivity())) {
                    BiometricHelper.getInstance().authenticate(r.ctx, MPinPadCallback(r))
                }
            }
            10 -> {
                val r = t as AddFundActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            11 -> {
                val r = t as TransactionHistoryActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                val r = t as WithdrawFundActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            13 -> {
                val r = t as ChatUserAdapter
                r.callBack
            }
            14 -> {
                val r = t as BankHistoryActivity
                r.onBackPressedDispatcher.onBackPressed()
            }
            15 -> {
                val r = t as AddFundAdapter
                // Throws if item is null or not an AddChipsAmountModel; index is the tapped row's
                // position as given to the constructor.
                r.listener(item as AddChipsAmountModel, index)
            }
            else -> {
                // Catches every code above 15 and any negative code, so those targets must be
                // WithdrawMethodAdapter.
                val r = t as WithdrawMethodAdapter
                r.listener(item as PaymentChooseOption, index)
            }
        }
    }
}
