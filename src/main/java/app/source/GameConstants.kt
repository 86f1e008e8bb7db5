package app.source

/** Why the provider-info sheet opens: 1 from the market list (info), 2 because the market is closed for today. */
enum class GameConstants(val code: Int) {
    FROM_PROVIDER(1), CLOSED_FOR_TODAY(2);

    companion object {
        fun fromCode(code: Int): GameConstants = entries.firstOrNull { it.code == code } ?: FROM_PROVIDER
    }
}
