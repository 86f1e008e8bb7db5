/*
 * Handles a socket payload, captured at construction, on the UI thread. Kind 0 logs a db update,
 * requires a logged-in user, and reads the "api" field of the payload as JSON; only "game_list"
 * makes the popup manager rebind the home data. Any other kind logs a wallet update and broadcasts
 * a balance fetch. Both kinds stop early once the fragment is inactive.
 */
package app.dispatch

import android.text.TextUtils
import app.broadcast.IntentActions
import com.bratelin.ui.fragment.FragmentHome
import org.json.JSONObject

/**
 * Handles a socket event of FragmentHome on the UI thread.
 * Kind 0 = db update, any other kind = wallet update.
 */
class SocketUpdateTask(
    private val home: FragmentHome,
    private val data: Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                if (!home.isActive()) return
                app.log.logInfo("tagSocketManager",
                    home.logTag + " " + app.log2.formatPayload(data, "db_update:->\n"))
                if (!app.backcallback.isLoggedIn(home.requireActivity())) return
                val socketData = data.toString()
                // A payload without an "api" key gives an empty api, which matches nothing and is
                // ignored.
                val api = if (!TextUtils.isEmpty(socketData)) {
                    val jsonObject = JSONObject(socketData)
                    if (jsonObject.has("api"))
                        jsonObject.getString("api")
                    else ""
                } else ""
                if ("game_list" == api) {
                    // Activity is checked again before the rebind is handed to the popup manager.
                    if (home.isActive()) {
                        home.popupManager.perform(
                            home.requireActivity(),
                            { FragmentHome.bindHomeData(home) }
                        )
                    }
                }
            }
            else -> {
                if (!home.isActive()) return
                app.log.logInfo("tagSocketManager",
                    home.logTag + " " + app.log2.formatPayload(data, "wallet_update:->\n"))
                IntentActions.sendFetchUserBalanceInfo(home.requireActivity())
            }
        }
    }
}
