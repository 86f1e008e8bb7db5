/*
 * Resolves a market by case-insensitive name match over Market.entries, returning ALL_MARKET when
 * no entry matches.
 */
package app.market

object MarketLookup {
    fun findMarket(marketName: String): Market {
        return Market.entries.firstOrNull { market ->
            market.marketName.equals(marketName, ignoreCase = true)
        } ?: Market.ALL_MARKET
    }
}
