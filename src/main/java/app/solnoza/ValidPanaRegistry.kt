package app.solnoza

/** All 220 panas: three digits rising left to right, 0 counting as 10 (e.g. 128, 550, 000). */
object ValidPanaRegistry {
    val validPanas: Set<String> = (1..10).flatMap { a ->
        (a..10).flatMap { b -> (b..10).map { c -> listOf(a, b, c).joinToString("") { (it % 10).toString() } } }
    }.toCollection(LinkedHashSet())

    /**
     * The panel group of a pana: every pana made by keeping or cutting (digit + 5) each of its
     * digits, e.g. 135 gives 130, 135, 158, 180, 356, 360, 568, 680. Empty for a non-pana.
     */
    fun panelGroup(pana: String): List<String> {
        if (pana !in validPanas) return emptyList()
        var combos = listOf("")
        for (c in pana) combos = combos.flatMap { listOf(it + c, it + ((c - '0' + 5) % 10)) }
        return validPanas.filter { p -> combos.any { it.toList().sorted() == p.toList().sorted() } }
    }
}
