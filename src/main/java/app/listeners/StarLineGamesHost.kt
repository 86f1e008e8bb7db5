package app.listeners

import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity

/** Click host of the sub-game rows of a market: the screen that lists them. */
class StarLineGamesHost(val activity: StarLineGamesActivity)
