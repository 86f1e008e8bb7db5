package app.callback3

import com.google.gson.Gson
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
}
