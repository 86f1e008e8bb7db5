package popup

import android.app.Activity
import app.money.PageHelper
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.google.gson.JsonParser
import logging.ViewFinder
import network.ApiClient

/**
 * Loads the CMS entries of the home screen (headline, contacts) and keeps them on the device.
 * The callback runs after each load, whether it succeeded or not.
 */
class ActionHelper {

    private val pageHelper = PageHelper()

    /** First load when the home screen opens; [onDone] then refreshes what the dashboard shows. */
    fun showPopup(activity: Activity, onDone: () -> Unit) = perform(activity, onDone)

    fun perform(activity: Activity, callback: () -> Unit) {
        ApiClient().get(activity, "api/get-cms-data", object : NetworkCallback {
            override fun onStart() = Unit
            override fun onFinish() = Unit
            override fun onSuccess(result: String) {
                try {
                    val body = JsonParser.parseString(result).asJsonObject
                    if (body.get("status")?.asInt == 1 && body.get("result")?.isJsonArray == true)
                        pageHelper.storeCmsList(activity, body.get("result").toString())
                } catch (e: Exception) {
                    ViewFinder.log("tagHomeScreen", "cms: ${e.message}")
                }
                if (!activity.isFinishing) callback()
            }
            override fun onError(anError: ANError) {
                if (!activity.isFinishing) callback()
            }
        })
    }
}
