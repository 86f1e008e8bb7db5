/*
 * Maps a click to one action picked by the integer type fixed at construction. onClick branches on
 * type, casts target to the class that branch expects and calls into it: back navigation for
 * activities, dismissal or a callback for dialogs, text and popup toggles for input widgets, or a
 * date pick on a calendar cell. A mismatched type and target only fails at click time, with
 * ClassCastException. Nothing is kept between clicks.
 */
package app.callback2

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.network.NetworkChecker
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.DepositHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.myWallet.WithdrawHistoryNewActivity
import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistoryActivity
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationActivity
import com.bratelin.ui.activity.dashboard.fund.uploadKyc.KYCVerificationStatusActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.bratelin.ui.activity.dashboard.myBids.MyBidsHistoryActivity
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
import com.bratelin.ui.activity.dashboard.sideMenu.AccountProfileActivity
import com.bratelin.ui.activity.dashboard.sideMenu.GamesRatesActivity
import com.bratelin.ui.activity.dashboard.sideMenu.chart.ChartsActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import com.bratelin.ui.activity.dashboard.support.MediaViewActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.DialogSingleDoubleTriplePana
import com.bratelin.ui.dialog.alert.DialogAlertUnAuthorizations
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.bratelin.ui.dialog.alert.session.DialogSessionExpiredPleaseLogin
import com.bratelin.ui.dialog.fund.DialogWithdrawInformation
import com.bratelin.ui.dialog.fund.uploadKyc.DialogKYCDocumentView
import com.bratelin.ui.dialog.howToPlay.DialogHowToPlayLanguage
import com.papa888.R
import logging.ViewFinder
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Click listener that runs the action selected by [type] on [target].
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    /**
     * Only branch 21 reads v; every other branch acts on target alone.
     */
    override fun onClick(v: View?) {
        // Any code outside 0 to 28, negatives included, lands in the else branch, which expects a
        // DialogHowToPlayLanguage.
        when (type) {
            // Routing through onBackPressedDispatcher lets the activity's enabled back callbacks
            // run before its default back handling.
            0 -> (target as DepositHistoryActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as DepositHistoryNewActivity).onBackPressedDispatcher.onBackPressed()
            2 -> (target as WithdrawHistoryActivity).onBackPressedDispatcher.onBackPressed()
            3 -> (target as WithdrawHistoryNewActivity).onBackPressedDispatcher.onBackPressed()
            4 -> (target as UnifiedHistoryActivity).onBackPressedDispatcher.onBackPressed()
            5 -> (target as KYCVerificationActivity).onBackPressedDispatcher.onBackPressed()
            6 -> (target as KYCVerificationStatusActivity).onBackPressedDispatcher.onBackPressed()
            7 -> {
                val activity = target as BaseActivity
                // Only the not-connected result has an effect, passing a tag and message to
                // ViewFinder.i; a connected result is ignored.
                NetworkChecker.checkConnectivity(activity) { isConnected ->
                    if (isConnected) {
                        // No op.
                    } else {
                        ViewFinder.i("tagNetwork", "You aren't connected with the internet.")
                    }
                }
            }
            // Nothing runs when the layout has no edit text, and that includes the icon refresh.
            8 -> (target as TextInputLayout).let { t ->
                t.editText?.let {
                    // The end icon is refreshed after clearing so its drawable state matches the
                    // now empty field.
                    it.text?.clear()
                    t.refreshEndIconDrawableState()
                }
            }
            // Each click flips the suggestion popup: open becomes closed, closed becomes open.
            9 -> (target as AutoCompleteTextView).let { if (it.isPopupShowing) it.dismissDropDown() else it.showDropDown() }
            10 -> (target as TextInputLayout).let { t ->
                t.editText?.let {
                    // Swapping the transformation method re-lays out the text and can move the
                    // cursor, so the end of the selection is saved first and restored below.
                    val selection = it.getSelectionEnd()
                    // A masked field is unmasked by removing the method; any other method, null
                    // included, is replaced by the shared password mask.
                    if (it.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // getSelectionEnd returns -1 when the text has no cursor, and setSelection
                    // rejects negative positions, so restoring is skipped then.
                    if (selection >= 0) {
                        it.setSelection(selection)
                    }
                    t.refreshEndIconDrawableState()
                }
            }
            11 -> (target as StarLineGamesActivity).onBackPressedDispatcher.onBackPressed()
            // dismissAllowingStateLoss still closes the dialog after its host has saved state,
            // where plain dismiss would throw IllegalStateException.
            12 -> (target as DialogSingleDoubleTriplePana).dismissAllowingStateLoss()
            13 -> (target as JackpotGameListActivity).onBackPressedDispatcher.onBackPressed()
            // The callback receives an empty string; when onAction is null the click does nothing.
            14 -> (target as DialogAlertUnAuthorizations).onAction?.invoke("")
            15 -> (target as JackpotDigitActivity).onBackPressedDispatcher.onBackPressed()
            16 -> (target as JodiDigitBulkGameActivity).onBackPressedDispatcher.onBackPressed()
            17 -> (target as MyBidsHistoryActivity).onBackPressedDispatcher.onBackPressed()
            18 -> (target as PassbookActivity).onBackPressedDispatcher.onBackPressed()
            19 -> (target as AccountProfileActivity).onBackPressedDispatcher.onBackPressed()
            20 -> (target as GamesRatesActivity).onBackPressedDispatcher.onBackPressed()
            21 -> {
                val dateView = target as CustomDateView
                // Throws NullPointerException when v is null and ClassCastException unless its tag
                // is a Long, whose decimal text is parsed below.
                val tag = v!!.tag as Long
                if (dateView.m != null) {
                    val cal = Calendar.getInstance()
                    // Defaults to now, so a tag that fails to parse still yields a calendar
                    // instead of ending the click.
                    var date = Date()
                    try {
                        date = dateView.k.parse(tag.toString())
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    cal.setTime(date)
                    // Reading the field again into a local val lets the compiler smart-cast it to
                    // non-null for the call below.
                    val listener = dateView.m
                    if (listener != null) {
                        // The stand-in's month view is the listener itself: always editable, no time pick.
                        DateRangeMonthView.a(listener, cal)
                    }
                }
            }
            22 -> (target as ChartsActivity).onBackPressedDispatcher.onBackPressed()
            23 -> (target as DialogSelectPaymentGetWayProvider).dismissAllowingStateLoss()
            // Nothing happens when the dialog has no listener set.
            24 -> (target as DialogSessionExpiredPleaseLogin).listener?.onConnect()
            25 -> (target as SettingNewActivity).onBackPressedDispatcher.onBackPressed()
            26 -> (target as DialogWithdrawInformation).dismissAllowingStateLoss()
            27 -> (target as DialogKYCDocumentView).dismissAllowingStateLoss()
            28 -> (target as MediaViewActivity).onBackPressedDispatcher.onBackPressed()
            else -> (target as DialogHowToPlayLanguage).dismiss()
        }
    }
}
