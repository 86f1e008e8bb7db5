/*
 * Five on/off switches named after games, each true unless set to false.
 */
package com.bratelin.model.auth.mPinLogin

data class FeatureFlags(
    var game: Boolean = true,
    var cricketMatKa: Boolean = true,
    var starline: Boolean = true,
    var gali: Boolean = true,
    var jackpot: Boolean = true
)
