package app.stub

import app.solnoza.ValidPanaRegistry

/** Bid-amount category a game screen passes to the amount check and the pana lookups. */
enum class GameType {
    ODD_EVEN, SINGLE_DIGIT, SINGLE_DIGIT_BULK, JODI_DIGIT, SINGLE_PANA, DOUBLE_PANA, TRIPLE_PANA, SANGAM;

    /**
     * SP/DP motor: every single pana (this == SINGLE_PANA) or double pana (DOUBLE_PANA) made only
     * of the typed digits, e.g. "1234" gives 123, 124, 134, 234 as single panas.
     */
    fun extractSpDpMotorPana(digits: String): ArrayList<String> {
        val allowed = digits.toSet()
        val distinct = if (this == DOUBLE_PANA) 2 else 3
        return ValidPanaRegistry.validPanas.filterTo(ArrayList()) { p -> p.all { it in allowed } && p.toSet().size == distinct }
    }
}
