package com.bratelin.ui.activity.dashboard.fund.unified

import com.bratelin.model.auth.UnifiedModel

/** One of the user's UPI ids, as user data's unifiedArray holds them. */
typealias UnifiedHistory = UnifiedModel

/** A UPI id has the form handle@provider; the add-UPI screen and its submit listener both check it here. */
fun String.isValidUpiId() = matches(Regex("^[\\w.-]+@[\\w]+$"))
