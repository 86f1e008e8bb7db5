package app.jackpot.callback

import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity

/** Click host of the jackpot game rows: the jackpot game list screen. */
class JackpotGamesHost(val activity: JackpotGameListActivity)
