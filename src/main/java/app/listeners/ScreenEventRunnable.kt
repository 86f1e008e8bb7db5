package app.listeners

import app.callback3.DeviceChecks
import com.bratelin.ui.activity.dashboard.home.StarLineGameSlotActivity
import com.bratelin.ui.activity.dashboard.home.StarLineGamesActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameListActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity
import com.bratelin.ui.fragment.game.FragmentGameJackpot
import com.bratelin.ui.fragment.game.FragmentGameStarline

/**
 * A socket db_update on the UI thread: when the server says the game list changed
 * (`{"api":"game_list"}`), the screen reloads its list. kind picks the screen type.
 */
class ScreenEventRunnable(private val kind: Int, private val screen: Any, private val payload: Any?) : Runnable {

    override fun run() {
        val api = DeviceChecks.parseJsonObject(payload?.toString())?.optString("api")
        if (api != "game_list") return
        when (kind) {
            5 -> (screen as StarLineGameSlotActivity).fetchHomeData()
            6 -> (screen as StarLineGamesActivity).fetchGames()
            7 -> (screen as JackpotGameListActivity).fetchGames()
            8 -> (screen as JackpotGameSlotActivity).fetchGames()
            9 -> (screen as FragmentGameJackpot).let { if (it.isAdded) it.fetchGames() }
            else -> (screen as FragmentGameStarline).let { if (it.isAdded) it.fetchGames() }
        }
    }
}
