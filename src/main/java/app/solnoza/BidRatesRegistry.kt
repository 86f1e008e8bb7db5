package app.solnoza

/**
 * Every pana grouped by its digit (the last digit of its digit sum). A pana has three digits that
 * rise left to right with 0 counting as 10: 120 single, 90 double and 10 triple panas.
 */
object BidRatesRegistry {
    val panaMap: Map<Int, Pana> = (0..9).associateWith { digit ->
        val all = ValidPanaRegistry.validPanas.filter { p -> p.sumOf { it - '0' } % 10 == digit }
        Pana(
            all.filter { p -> p.toSet().size == 3 },
            all.filter { p -> p.toSet().size == 2 },
            all.filter { p -> p.toSet().size == 1 }
        )
    }
    val panaByDigit: Map<Int, Pana> get() = panaMap
    val map: Map<String, Pana> = panaMap.mapKeys { it.key.toString() }
}
