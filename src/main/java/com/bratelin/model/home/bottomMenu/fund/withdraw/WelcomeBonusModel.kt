/*
 * Welcome-bonus details: the flag is false and the amount 0.0 by default, and title, message and
 * note are optional.
 */
package com.bratelin.model.home.bottomMenu.fund.withdraw

data class WelcomeBonusModel(
    var isWelcomeBonus: Boolean = false,
    var amount: Double = 0.0,
    var title: String? = null,
    var message: String? = null,
    var note: String? = null
)
