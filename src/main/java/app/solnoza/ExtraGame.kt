/*
 * Pairs a game's display name with its type string.
 */
package app.solnoza

data class ExtraGame(
    val name: String,
    val type: String
)
