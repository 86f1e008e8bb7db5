package app.market

/** Which chart a chart screen shows: the pana columns or the jodi column. */
enum class GameChartType(val key: String) {
    GAME_PANA_CHART("pana"),
    GAME_JODI_CHART("jodi")
}
