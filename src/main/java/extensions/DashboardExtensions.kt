package extensions

import android.content.Context
import android.view.View
import app.backcallback.getPrefs
import callback.ActionCallback

/** Runs the action with the tapped view. */
fun View.setClickAction(action: ActionCallback) = setOnClickListener { action(it) }

/** Keeps the provider (market) list JSON of one game type, e.g. "game", "starline", "jackpot". */
fun storeProviderData(context: Context, providerType: String, data: String) =
    getPrefs(context).edit().putString("provider_data_$providerType", data).apply()

/** Bids are taken while a market is "Running for open" or "Running for close". */
fun isBidAllowedStatus(status: String?): Boolean = status?.startsWith("Running for", ignoreCase = true) == true
