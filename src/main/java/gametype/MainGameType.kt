package gametype

import com.papa888.R

/**
 * The game tabs on the home screen, in [id] order; [kind] names the tab.
 */
enum class MainGameType(val id: Int, val kind: String, val titleRes: Int) {
    GAME_MAIN_MARKET(1, "main_market", R.string.tab_main_market),
    GAME_STAR_LINE(2, "star_line", R.string.tab_star_line),
    GAME_JACKPOT(3, "gali", R.string.tab_gali),
    GAME_CRICKET_BAZAAR(4, "cricket_bazaar", R.string.tab_cricket_bazaar),
    GAME_JACKPOT_TAB(5, "jackpot", R.string.tab_jackpot)
}
