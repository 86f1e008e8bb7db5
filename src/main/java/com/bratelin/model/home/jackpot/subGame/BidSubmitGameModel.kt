package com.bratelin.model.home.jackpot.subGame

data class BidSubmitGameModel(
    var userId: String = "",
    var providerId: String = "",
    var providerGameId: String = "",
    var bidDate: String = "",
    var amount: Int = 0,
    var bidDigit: String = "",
    var providerType: String = "",
    var gameSession: String = "",
    var sessionName: String = "",
    var whereMainGame: Int = 0
)
