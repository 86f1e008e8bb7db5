package app.solnoza

/** All 220 panas: three digits rising left to right, 0 counting as 10 (e.g. 128, 550, 000). */
object ValidPanaRegistry {
    val validPanas: Set<String> = (1..10).flatMap { a ->
        (a..10).flatMap { b -> (b..10).map { c -> listOf(a, b, c).joinToString("") { (it % 10).toString() } } }
    }.toCollection(LinkedHashSet())
}
