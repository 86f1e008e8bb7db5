package com.bratelin.ui.base

import app.money.MoneyFormatter

/** A balance as the app shows it, with the currency symbol and grouping. */
fun String.toCurrency(): String = MoneyFormatter.formatCurrency(this)
