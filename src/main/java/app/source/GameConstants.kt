package app.source

/** Where a provider-information sheet was opened from: 1 the info icon, 2 "closed for today". */
enum class GameConstants(val code: Int) {
    FROM_PROVIDER(1),
    FROM_CLOSED_FOR_TODAY(2);

    val type: Int get() = code

    companion object {
        @JvmField
        val LOOKUP = SourceTypeLookup

        @JvmStatic
        fun fromCode(code: Int): GameConstants = SourceTypeLookup.findByCode(code)
    }
}
