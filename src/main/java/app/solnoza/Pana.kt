package app.solnoza

/**
 * Holds three string lists, split into single, double and triple.
 */
data class Pana(
    val single: List<String>,
    val double: List<String>,
    val triple: List<String>
)
