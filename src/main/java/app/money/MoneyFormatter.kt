/*
 * Formats money strings in the Indian rupee style and checks bid amounts against an account
 * balance, which comes either from SessionPrefs or from the caller. Amounts arrive as text, and
 * each parse falls back to zero instead of throwing when the text is blank or not a number. The
 * bid checks allow a bid equal to the balance and reject anything larger.
 */
package app.money

import android.app.Activity
import logging.log as logInfo
import app.phone.TextHelper
import app.prefs.SessionPrefs
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class MoneyFormatter {

    companion object {
        fun formatCurrency(balanceAmount: String?): String {
            val amountStr = if (balanceAmount == null || balanceAmount.isBlank()) "0" else balanceAmount
            val amount = amountStr.toDoubleOrNull() ?: 0.0
            val numberFormat = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("en-IN")) as DecimalFormat
            // Whole amounts print without decimals and fractional amounts get two, so 1500 prints
            // no fraction while 1500.5 prints ".50".
            numberFormat.minimumFractionDigits = if (amount % 1 == 0.0) 0 else 2
            numberFormat.maximumFractionDigits = 2
            val formatted = numberFormat.format(amount)
            // Removes any whitespace that the locale data puts between the rupee sign and the
            // digits.
            return formatted.trim().replace("₹\\s+".toRegex(), "₹")
        }

        fun isBidWithinBalance(activity: Activity, bidAmount: Int): Boolean {
            logInfo("accountBalanceCheck", "bidAmount $bidAmount")
            val balanceStr = SessionPrefs.getAccountBalance(activity)
            val balanceValue = TextHelper.firstNonEmpty(balanceStr, "0")
            // A missing or unparsable balance counts as 0.0, so any positive bid is then rejected.
            // A bid of 500 against a balance of "500" passes.
            val balance = try {
                balanceValue.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
            return if (bidAmount > balance) {
                logInfo("accountBalanceCheck", "Invalid bid: Bid amount exceeds account balance.")
                false
            } else {
                logInfo("accountBalanceCheck", "Valid bid.")
                true
            }
        }

        fun hasPositiveBalance(activity: Activity): Boolean {
            return try {
                // Integer text is tried first. Text such as "12.50" makes toLong throw, and the
                // fallback parses it again as a double so that fractional balances still count as
                // positive.
                val accountBalance = SessionPrefs.getAccountBalance(activity).toLong()
                accountBalance > 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                val accountBalance = (SessionPrefs.getAccountBalance(activity).toDoubleOrNull() ?: 0.0)
                return if (accountBalance > 0) {
                    logInfo("accountBalanceCheck", "Account balance is available: $accountBalance")
                    true
                } else {
                    logInfo("accountBalanceCheck", "Account balance is zero.")
                    false
                }
            }
        }

        fun formatAmountWithoutSymbol(inputAmount: String): String {
            val amountInput = inputAmount.ifEmpty { "0" }
            try {
                // BigDecimal keeps the exact decimal value. Text such as "12a" throws, and the
                // catch answers with "0".
                val amount = BigDecimal(amountInput)
                val formatter = NumberFormat.getCurrencyInstance(
                    Locale.Builder().setLanguage("en").setRegion("IN").build()
                ) as DecimalFormat
                val symbols = formatter.decimalFormatSymbols
                // Blanking the currency symbol leaves only the grouped digits, and trim removes
                // any space left behind.
                symbols.currencySymbol = ""
                formatter.decimalFormatSymbols = symbols
                val formattedAmount = formatter.format(amount).trim()
                logInfo("AmountFormat", "Amount Input: $amountInput\nAmount Output: $formattedAmount")
                return formattedAmount
            } catch (e: Exception) {
                return "0"
            }
        }

        /**
         * Applies the same rule as isBidWithinBalance, but the balance string is passed in instead
         * of being read from SessionPrefs.
         */
        fun isBidValid(bidAmount: Int, balanceStr: String?): Boolean {
            val balanceValue = TextHelper.firstNonEmpty(balanceStr, "0")
            val balance = try {
                balanceValue.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
            return if (bidAmount > balance) {
                logInfo("accountBalanceCheck", "Invalid bid: Bid amount exceeds account balance.")
                false
            } else {
                logInfo("accountBalanceCheck", "Valid bid.")
                true
            }
        }
    }
}
