/*
 * Resolves an integer code to the first GameConstants entry whose code matches, checking entries
 * in declaration order.
 */
package app.source

/**
 * Listede [code] yoksa varsayan [GameConstants.FROM_PROVIDER].
 */
object SourceTypeLookup {
    fun findByCode(code: Int): GameConstants {
        return GameConstants.entries.firstOrNull { it.code == code }
            ?: GameConstants.FROM_PROVIDER
    }
}
