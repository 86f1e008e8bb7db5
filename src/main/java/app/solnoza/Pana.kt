/*
 * Holds single, double and triple string lists; each extension property below returns one of those
 * same lists.
 */
package app.solnoza

data class Pana(
    val single: List<String>,
    val double: List<String>,
    val triple: List<String>
)

val Pana.doublePana: List<String> get() = double
val Pana.singlePana: List<String> get() = single
val Pana.triplePana: List<String> get() = triple
val Pana.singlePanas: List<String> get() = single
val Pana.doublePanas: List<String> get() = double
val Pana.triplePanas: List<String> get() = triple
