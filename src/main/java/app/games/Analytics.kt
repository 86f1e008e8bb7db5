package app.games

/**
 * The main game a market belongs to, keyed by [id]: [gameType] is the path segment and provider
 * type the server uses, [sessionName] the name stored with a bid.
 */
enum class Analytics(val id: Int, val gameType: String, val sessionName: String) {
    GAME_GAME(1, "game", "Main Market"),
    GAME_STAR_LINE(2, "starline", "Starline"),
    GAME_JACKPOT(3, "jackpot", "Jackpot"),
    GAME_CRICKET_BAZAAR(6, "cricketBazaar", "Cricket Bazaar"),
    GAME_GALI(7, "gali", "Gali");

    val gameId: Int get() = id
    val providerType: String get() = gameType
    val key: String get() = sessionName
    val gameName: String get() = sessionName

    companion object {
        fun findById(id: Int): Analytics? = entries.firstOrNull { it.id == id }

        fun fromValue(value: Int): Analytics? = findById(value)
    }
}
