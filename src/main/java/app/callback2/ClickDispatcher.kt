package app.callback2

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.network.NetworkChecker
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.u_2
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
import logging.ViewFinder as Log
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
     * Only type 21 reads v. The other types ignore it.
     */
    override fun onClick(v: View?) {
        // Each type fixes the class that target must have. A mismatch throws ClassCastException on
        // click. Any type not listed, including negatives, needs a DialogHowToPlayLanguage.
        when (type) {
            0 -> (target as DepositHistoryActivity).onBackPressedDispatcher.b()
            1 -> (target as DepositHistoryNewActivity).onBackPressedDispatcher.b()
            2 -> (target as WithdrawHistoryActivity).onBackPressedDispatcher.b()
            3 -> (target as WithdrawHistoryNewActivity).onBackPressedDispatcher.b()
            4 -> (target as UnifiedHistoryActivity).onBackPressedDispatcher.b()
            5 -> (target as KYCVerificationActivity).onBackPressedDispatcher.b()
            6 -> (target as KYCVerificationStatusActivity).onBackPressedDispatcher.b()
            7 -> {
                val activity = target as BaseActivity
                // The result is only logged when offline. When connected, nothing happens.
                NetworkChecker.checkConnectivity(activity) { isConnected ->
                    if (isConnected) {
                        // No op.
                    } else {
                        Log.i("tagNetwork", "You aren't connected with the internet.")
                    }
                }
            }
            // Nothing runs when t.i is null, and that includes t.p().
            8 -> (target as c_2).let { t ->
                t.i?.let {
                    it.text?.clear()
                    t.p()
                }
            }
            9 -> (target as j_2).t()
            10 -> (target as u_2).let { t ->
                t.f?.let {
                    // Switching the transformation method resets the cursor, so the selection end
                    // is saved first and restored after the switch.
                    val selection = it.getSelectionEnd()
                    // Masked text becomes plain, and anything else becomes masked.
                    if (t.f != null && t.f.transformationMethod is PasswordTransformationMethod) {
                        t.f.transformationMethod = null
                    } else {
                        t.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A selection end of -1 means there is no cursor. Passing it to setSelection
                    // would throw.
                    if (selection >= 0) {
                        t.f.setSelection(selection)
                    }
                    t.p()
                }
            }
            11 -> (target as StarLineGamesActivity).onBackPressedDispatcher.b()
            // dismissAllowingStateLoss avoids IllegalStateException if the host has already saved
            // its state.
            12 -> (target as DialogSingleDoubleTriplePana).dismissAllowingStateLoss()
            13 -> (target as JackpotGameListActivity).onBackPressedDispatcher.b()
            // A null onAction makes the click do nothing. An empty string is always passed.
            14 -> (target as DialogAlertUnAuthorizations).onAction?.invoke("")
            15 -> (target as JackpotDigitActivity).onBackPressedDispatcher.b()
            16 -> (target as JodiDigitBulkGameActivity).onBackPressedDispatcher.b()
            17 -> (target as MyBidsHistoryActivity).onBackPressedDispatcher.b()
            18 -> (target as PassbookActivity).onBackPressedDispatcher.b()
            19 -> (target as AccountProfileActivity).onBackPressedDispatcher.b()
            20 -> (target as GamesRatesActivity).onBackPressedDispatcher.b()
            21 -> {
                val dateView = target as CustomDateView
                // v must be non-null and its tag must be a Long, or the click throws.
                val tag = v!!.tag as Long
                if (dateView.m != null) {
                    val cal = Calendar.getInstance()
                    var date = Date()
                    try {
                        // If parsing fails, the date stays at the current moment.
                        date = dateView.k.parse(tag.toString())
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    cal.setTime(date)
                    val listener = dateView.m
                    if (listener != null) {
                        // Both casts are unchecked. Any other listener or view type throws.
                        val monthView = (listener as eg.g_2).j as DateRangeMonthView
                        val styleAttr = monthView.l as m6.a_2
                        // Nothing happens unless styleAttr.p is true.
                        if (styleAttr.p) {
                            if (styleAttr.n) {
                                // Ask for a time before selecting the date
                                val context = monthView.context
                                val title = monthView.context.getString(R.string.select_time)
                                val dialog = n6.d_2(context, title, a7.f0_2(16, cal, monthView))
                                // The time dialog starts at the current hour and minute, not at a
                                // time taken from the tag.
                                dialog.l = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                dialog.m = Calendar.getInstance().get(Calendar.MINUTE)
                                dialog.show()
                            } else {
                                DateRangeMonthView.a(monthView, cal)
                            }
                        }
                    }
                }
            }
            22 -> (target as ChartsActivity).onBackPressedDispatcher.b()
            23 -> (target as DialogSelectPaymentGetWayProvider).dismissAllowingStateLoss()
            24 -> (target as DialogSessionExpiredPleaseLogin).listener?.invoke()
            25 -> (target as SettingNewActivity).onBackPressedDispatcher.b()
            26 -> (target as DialogWithdrawInformation).dismissAllowingStateLoss()
            27 -> (target as DialogKYCDocumentView).dismissAllowingStateLoss()
            28 -> (target as MediaViewActivity).onBackPressedDispatcher.b()
            else -> (target as DialogHowToPlayLanguage).dismiss()
        }
    }
}
