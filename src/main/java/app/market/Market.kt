package app.market

/** A chart market by name; [id] is the number of week days its chart shows. */
enum class Market(val marketName: String, val id: Int) {
    ALL_MARKET("all", 7);

    companion object {
        fun findMarket(marketName: String): Market = MarketLookup.findMarket(marketName)
    }
}
