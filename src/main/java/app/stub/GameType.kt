package app.stub

/** Bid-amount category a game screen passes to the amount check and the pana lookups. */
enum class GameType {
    ODD_EVEN, SINGLE_DIGIT, SINGLE_DIGIT_BULK, JODI_DIGIT, SINGLE_PANA, DOUBLE_PANA, TRIPLE_PANA, SANGAM
}
