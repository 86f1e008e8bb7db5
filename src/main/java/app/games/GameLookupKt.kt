package app.games

/**
 * Finds the entry with the given id, falling back to GAME_GAME.
 */
fun Analytics.Companion.fromId(id: Int): Analytics =
    Analytics.entries.firstOrNull { it.id == id } ?: Analytics.GAME_GAME

/**
 * Status 2 counts as open and 3 as closed; any other value is neither.
 */
fun Analytics.Companion.isOpenStatus(status: Int): Boolean = status == 2
fun Analytics.Companion.isClosedStatus(status: Int) =  status == 3
