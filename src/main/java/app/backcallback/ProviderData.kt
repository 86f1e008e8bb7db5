package app.backcallback

import android.content.Context
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The market list of one provider type (game, starline, jackpot), kept as JSON for the bid-history filter. */
fun storeProviderData(context: Context, providerType: String, json: String) =
    setStringPref(context, "provider_data_$providerType", json)
@JvmName("storeProviderDataOf") fun Context.storeProviderData(providerType: String, json: String) =
    storeProviderData(this, providerType, json)

fun getProviderGameList(context: Context, providerType: String): ArrayList<HomeGameListModel> {
    val json = getStringPref(context, "provider_data_$providerType")
    if (json.isNullOrEmpty()) return ArrayList()
    return Gson().fromJson(json, object : TypeToken<ArrayList<HomeGameListModel>>() {}.type) ?: ArrayList()
}
