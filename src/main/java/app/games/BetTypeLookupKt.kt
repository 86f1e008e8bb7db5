package app.games

/**
 * Finds the entry with the given type, falling back to GAME_OPEN.
 */
fun ClosedStatusHolder.Companion.fromType(type: String): ClosedStatusHolder =
    ClosedStatusHolder.entries.firstOrNull { it.type == type } ?: ClosedStatusHolder.GAME_OPEN
