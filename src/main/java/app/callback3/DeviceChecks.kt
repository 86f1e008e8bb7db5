package app.callback3

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bratelin.model.home.bottomMenu.MyBidsMenuModel
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.model.home.sugGame.SingleDigitModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Market status checks and JSON helpers shared by the game lists. */
object DeviceChecks {

    /** A market is closed for the day when its status says "Closed for Today". */
    @JvmStatic
    fun isClosed(status: String?): Boolean = status.equals("Closed for Today", ignoreCase = true)

    /** "Running for open" / "Running for close" markets take bids. */
    @JvmStatic
    fun isMarketOpen(status: String?): Boolean = !status.isNullOrBlank() && !isClosed(status)

    @JvmStatic
    fun serialize(model: Any?): String = Gson().toJson(model)

    @JvmStatic
    fun toGameJson(model: Any?): String = serialize(model)

    /** The payload as a JSON object, or null when it isn't one. */
    @JvmStatic
    fun parseJsonObject(payload: String?): JSONObject? = try {
        JSONObject(payload ?: "")
    } catch (e: Exception) {
        null
    }

    /** The market a screen was opened for (KEY_ALL_GAME_DATA), or null when absent or broken. */
    @JvmStatic
    fun parseGameModel(json: String?): HomeGameListModel? = parseHomeGameList(json)

    /** The provider (market) JSON a game screen is started with, or null if it doesn't parse. */
    @JvmStatic
    fun parseHomeGameList(json: String?): HomeGameListModel? = parse(json, HomeGameListModel::class.java)

    @JvmStatic
    fun parseHomeGame(json: String?): HomeGameListModel? = parseHomeGameList(json)

    /** The sub-game JSON a game screen is started with, or null if it doesn't parse. */
    @JvmStatic
    fun parseStarLine(json: String?): StarLineGameModel? = parse(json, StarLineGameModel::class.java)

    @JvmStatic
    fun parseStarLineGame(json: String?): StarLineGameModel? = parseStarLine(json)

    /** The single-digit cells 0..9 of the digit grid, with no points yet. */
    @JvmStatic
    fun getPointRanges(): ArrayList<SingleDigitModel> = (0..9).mapTo(ArrayList()) { SingleDigitModel(it, "") }

    /** The scope bound to the screen's lifecycle, for work a bid screen starts. */
    @JvmStatic
    fun activityScope(activity: AppCompatActivity): CoroutineScope = activity.lifecycleScope

    /** The My Bids menu a history screen is opened for (KEY_MY_BIDS_MENU), or null if it doesn't parse. */
    @JvmStatic
    fun findMenuModel(json: String?): MyBidsMenuModel? = parse(json, MyBidsMenuModel::class.java)

    private fun <T> parse(json: String?, type: Class<T>): T? =
        try { Gson().fromJson(json, type) } catch (e: Exception) { null }
}
